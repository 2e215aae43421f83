/*
 * Adds the caller's TapsellPlusVideoAdHolder to the common show parameters so a native video
 * adapter can bind the ad to it; the activity, response, platform and callback are kept by
 * AdNetworkShowParams.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.TapsellPlusVideoAdHolder;
import ir.tapsell.plus.model.SdkPlatform;

/**
 * A native video show for one network, with the caller's video holder.
 */
public class AdNetworkNativeVideoShowParams extends AdNetworkShowParams {
    private final TapsellPlusVideoAdHolder adHolder;

    public AdNetworkNativeVideoShowParams(Activity activity, AdNetworkResponse adResponse, SdkPlatform sdkPlatform, AdNetworksShowCallback callback, TapsellPlusVideoAdHolder adHolder) {
        super(activity, adResponse, sdkPlatform, callback);
        this.adHolder = adHolder;
    }

    public TapsellPlusVideoAdHolder getAdHolder() {
        return adHolder;
    }
}
