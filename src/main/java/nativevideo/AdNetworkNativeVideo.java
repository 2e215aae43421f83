/*
 * Fixes the order of a native video ad's request and show on top of BaseAdNetwork: each public
 * entry runs the base step first, then a hook that a network's subclass overrides. On show, the
 * show callback is stored before the subclass draws into the holder, and destroy empties the
 * holder's container.
 */
package nativevideo;

import adnetwork.AdNetworkRequestListener;
import ir.tapsell.plus.core.ads.general.BaseAdNetwork;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeVideoShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * A native video ad of one network, shown into the caller's video holder.
 */
public abstract class AdNetworkNativeVideo extends BaseAdNetwork {

    @Override
    public void requestAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        super.requestAd(generalAdRequestParams, adRequestCallback);
        requestNativeVideoAd(generalAdRequestParams, adRequestCallback);
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        // Runs before showNativeVideoAd, so the show callback is already stored when a subclass
        // starts playing.
        onShowPrepared(adNetworkShowParams);
        // The cast throws ClassCastException if the params are not native video show params.
        showNativeVideoAd((AdNetworkNativeVideoShowParams) adNetworkShowParams);
    }

    public void onShowPrepared(AdNetworkShowParams adNetworkShowParams) {
        setShowCallback(adNetworkShowParams.getAdNetworksShowCallback());
    }

    public void requestNativeVideoAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        setRequestCallback(adRequestCallback);
    }

    public void showNativeVideoAd(AdNetworkNativeVideoShowParams adNetworkNativeVideoShowParams) {
    }

    public void onNativeVideoDestroy(AdNetworkNativeVideoShowParams adNetworkNativeVideoShowParams) {
        adNetworkNativeVideoShowParams.getAdHolder().getAdContainer().removeAllViews();
    }
}
