/*
 * Base for native ad networks that routes requests and shows to overridable hooks. requestAd
 * forwards to requestNativeAd2, and showAd picks a hook by the SDK platform in the show params.
 * The default hooks only store the request or show callback, so subclasses call super first and
 * then do their work, which puts the callback in place before any result is reported. onAdClick
 * and onAdDestroy are empty hooks for subclasses.
 */
package ir.tapsell.plus.adNetworks.general.nativeAdType;

import android.app.Activity;

import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.core.ads.general.BaseAdNetwork;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class NativeAdNetwork extends BaseAdNetwork {

    @Override
    public void requestAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        super.requestAd(generalAdRequestParams, adRequestCallback);
        requestNativeAd2(generalAdRequestParams, adRequestCallback);
    }

    /**
     * Unity and React Native share showOnUnity, Android uses showOnAndroid, and any other platform
     * does nothing; the casts assume callers pass AdNetworkNativeShowParams, otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        switch (adNetworkShowParams.getSdkPlatform()) {
            case Android:
                showOnAndroid((AdNetworkNativeShowParams) adNetworkShowParams);
                break;
            case Unity:
            case ReactNative:
                showOnUnity((AdNetworkNativeShowParams) adNetworkShowParams);
                break;
            default:
                break;
        }
    }

    public void onAdClick(AdNetworkResponse adResponse, Activity activity, String adId) {}

    public void onAdDestroy(AdNetworkResponse adResponse) {}

    public void showOnAndroid(AdNetworkNativeShowParams adNetworkNativeShowParams) {
        setShowCallback(adNetworkNativeShowParams.getAdNetworksShowCallback());
    }

    public void requestNativeAd2(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        setRequestCallback(adRequestCallback);
    }

    public void showOnUnity(AdNetworkNativeShowParams adNetworkNativeShowParams) {
        setShowCallback(adNetworkNativeShowParams.getAdNetworksShowCallback());
    }

}
