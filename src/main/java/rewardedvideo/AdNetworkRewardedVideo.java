/*
 * Splits a full-screen ad's request and show into the base step and a hook that a network's
 * subclass overrides; the default hooks only store the request and show callbacks.
 */
package rewardedvideo;

import adnetwork.AdNetworkRequestListener;
import ir.tapsell.plus.core.ads.general.BaseAdNetwork;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * A full-screen ad (rewarded video or interstitial) of one network.
 */
public abstract class AdNetworkRewardedVideo extends BaseAdNetwork {

    @Override
    public void requestAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        super.requestAd(generalAdRequestParams, adRequestCallback);
        requestRewardedVideoAd(generalAdRequestParams, adRequestCallback);
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        showRewardedVideoAd(adNetworkShowParams);
    }

    public void requestRewardedVideoAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        setRequestCallback(adRequestCallback);
    }

    public void showRewardedVideoAd(AdNetworkShowParams adNetworkShowParams) {
        // The show callback is stored only here, so an override that skips super must set it
        // itself.
        setShowCallback(adNetworkShowParams.getAdNetworksShowCallback());
    }
}
