/*
 * Bundles what an adapter needs to show one stored response: the activity, the response, the
 * calling platform and the callback that receives the show's events. Subclasses add the view or
 * holder the ad goes into.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.model.SdkPlatform;

/**
 * What one network's adapter gets to show a stored response.
 */
public class AdNetworkShowParams {
    private final Activity activity;
    private final AdNetworkResponse adResponse;
    private final SdkPlatform sdkPlatform;
    private final AdNetworksShowCallback adNetworksShowCallback;

    public AdNetworkShowParams(Activity activity, AdNetworkResponse adResponse, SdkPlatform sdkPlatform, AdNetworksShowCallback adNetworksShowCallback) {
        this.activity = activity;
        this.adResponse = adResponse;
        this.sdkPlatform = sdkPlatform;
        this.adNetworksShowCallback = adNetworksShowCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdNetworkResponse getAdResponse() {
        return adResponse;
    }

    /**
     * Reads the zone id from the response on every call, so a null response makes this throw
     * rather than return null.
     */
    public String getAdNetworkZoneId() {
        return adResponse.getAdNetworkZoneId();
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }

    public AdNetworksShowCallback getAdNetworksShowCallback() {
        return adNetworksShowCallback;
    }
}
