/*
 * Adds the ViewGroup a standard banner is placed in to the common show parameters; the other four
 * values are passed straight to AdNetworkShowParams, which holds them.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.model.SdkPlatform;

/**
 * A standard banner show for one network, with the caller's container.
 */
public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(Activity activity, AdNetworkResponse adResponse, SdkPlatform sdkPlatform, AdNetworksShowCallback callback, ViewGroup adContainer) {
        super(activity, adResponse, sdkPlatform, callback);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
