package ir.tapsell.plus.core.ads.general;

import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworksShowCallback;

/**
 * One ad of one network (a rewarded video, a banner ...): it holds the callbacks of its request
 * and of its show, and the adapters report through the on* methods.
 */
public abstract class BaseAdNetwork {
    private AdNetworkRequestListener requestCallback;
    private AdNetworksShowCallback showCallback;

    public void requestAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        setRequestCallback(adRequestCallback);
    }

    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        setShowCallback(adNetworkShowParams.getAdNetworksShowCallback());
    }

    public void setRequestCallback(AdNetworkRequestListener requestCallback) {
        this.requestCallback = requestCallback;
    }

    public void setShowCallback(AdNetworksShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    protected void onRequestFilled(AdNetworkResponse response) {
        if (requestCallback != null) requestCallback.onResponse(response);
    }

    protected void onRequestFailed(AdNetworkError error) {
        if (requestCallback != null) requestCallback.onError(error);
    }

    protected void onShowSuccess(AdNetworkModel model) {
        if (showCallback != null) showCallback.onOpened(model);
    }

    // A host that draws the ad itself gets the ad's content as the opened event.
    protected void onUnityModelReady(AdNetworkModel model) {
        onShowSuccess(model);
    }

    protected void onShowFailed(AdNetworkError error) {
        if (showCallback != null) showCallback.onError(error);
    }

    protected void onAdClosed(AdNetworkModel model) {
        if (showCallback != null) showCallback.onClosed(model);
    }

    protected void onRewarded(AdNetworkModel model) {
        if (showCallback != null) showCallback.onRewarded(model);
    }
}
