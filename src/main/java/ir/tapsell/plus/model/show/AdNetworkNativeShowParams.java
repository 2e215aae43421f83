/*
 * Adds the caller's AdHolder to the common show parameters; the activity, response, platform and
 * callback, and the zone id read from the response, come from AdNetworkShowParams.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.model.SdkPlatform;

/**
 * A native banner show for one network, with the caller's holder.
 */
public class AdNetworkNativeShowParams extends AdNetworkShowParams {
    private final AdHolder adHolder;

    public AdNetworkNativeShowParams(Activity activity, AdNetworkResponse adResponse, SdkPlatform sdkPlatform, AdNetworksShowCallback callback, AdHolder adHolder) {
        super(activity, adResponse, sdkPlatform, callback);
        this.adHolder = adHolder;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }
}
