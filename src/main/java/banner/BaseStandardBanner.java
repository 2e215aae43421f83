/*
 * Gives every standard banner of a network one path. requestAd and showAd first run the base
 * class's step, then cast the params to their banner forms and hand them to the banner methods,
 * which store the request or show callback with the base class. Subclasses report outcomes through
 * the notify methods, which forward to the base class's callbacks; a refresh is reported as one
 * more show success. Subclasses set the shown flag, and destroying the banner clears it.
 */
package banner;

import android.view.ViewGroup;

import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.core.ads.general.BaseAdNetwork;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * A standard banner of one network: it is shown into a container and may refresh while shown.
 */
public abstract class BaseStandardBanner extends BaseAdNetwork {
    private boolean shown;

    @Override
    public void requestAd(GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        super.requestAd(generalAdRequestParams, adRequestCallback);
        // The cast holds only for StandardBannerAdRequestParams; any other params throw
        // ClassCastException here, after the base class's request step has already run.
        requestStandardBannerAd((StandardBannerAdRequestParams) generalAdRequestParams, adRequestCallback);
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        showStandardBannerAd((AdNetworkStandardShowParams) adNetworkShowParams);
    }

    public void requestStandardBannerAd(StandardBannerAdRequestParams standardBannerAdRequestParams, AdNetworkRequestListener listener) {
        // Overrides that skip this call leave the listener unstored for the notify methods'
        // callbacks.
        setRequestCallback(listener);
    }

    public void showStandardBannerAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        setShowCallback(adNetworkStandardShowParams.getAdNetworksShowCallback());
    }

    public void destroyStandardBannerAd(AdNetworkResponse adResponse, ViewGroup adContainer) {
        // A null container is allowed: views are cleared only when a container is given, but the
        // shown flag is reset either way.
        if (adContainer != null) adContainer.removeAllViews();
        shown = false;
    }

    protected void notifyRequestError(AdNetworkError error) {
        onRequestFailed(error);
    }

    protected void notifyAdResponse(AdNetworkResponse response) {
        onRequestFilled(response);
    }

    // A banner that loads a new ad while it is shown opens again in the same container.
    protected void notifyAdRefreshed(AdNetworkModel model) {
        onShowSuccess(model);
    }

    protected void notifyShowError(AdNetworkError error) {
        onShowFailed(error);
    }

    protected void notifyShowSuccess(AdNetworkModel model) {
        onShowSuccess(model);
    }

    protected boolean isShown() {
        return shown;
    }

    protected void setShown(boolean shown) {
        this.shown = shown;
    }
}
