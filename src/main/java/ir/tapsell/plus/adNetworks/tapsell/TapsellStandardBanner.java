/*
 * Adapts the Tapsell SDK's banner view to the plus SDK's standard-banner flow. A request converts
 * the requested size, then builds and loads a TapsellBannerView on the main thread. A fill hands
 * that view to the caller inside a TapsellAdResponse, and a failure reports an error and drops the
 * view. Showing adds the view to an empty container and marks the banner shown, a flag the base
 * class keeps. Once the banner is shown, later fills count as refreshes and failures leave the
 * view in place.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import android.view.ViewGroup;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;
import ir.tapsell.sdk.models.SdkPlatformEnum;

import ir.tapsell.plus.model.AdNetworkError;
import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkResponse;
import adnetwork.AdNetworkRequestListener;

import banner.BaseStandardBanner;

import util.BannerTypeConverter;

public class TapsellStandardBanner extends BaseStandardBanner {

    private static final String TAG = "TapsellStandardBanner";

    @Override
    public void requestStandardBannerAd(StandardBannerAdRequestParams standardBannerAdRequestParams, AdNetworkRequestListener listener) {
        // Called first so the base class sees the request before any notify call below, which runs
        // at once on the size error path.
        super.requestStandardBannerAd(standardBannerAdRequestParams, listener);
        Logger.info(false, TAG, "requestStandardBannerAd() Called.");
        // A null result means the requested plus size has no Tapsell equivalent, so the request
        // fails at once and the SDK is never touched.
        TapsellBannerType bannerType = BannerTypeConverter.toTapsellBannerType(standardBannerAdRequestParams.getTapsellPlusBannerType());

        if (bannerType == null) {
            Logger.debug(TAG, "This Banner Size is not Valid for Tapsell!");
            notifyRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(),
                    AdNetworkEnum.TAPSELL,
                    "This Banner Size is not Valid for Tapsell!"));
        } else {
            // The banner is an Android view, so it is built and loaded on the main thread, and
            // this method may return before loading starts.
            ThreadUtils.runOnMainThread(() -> loadBanner(standardBannerAdRequestParams, bannerType));
        }

    }

    private void loadBanner(StandardBannerAdRequestParams standardBannerAdRequestParams, TapsellBannerType bannerType) {
        // A new view is built for each request and tied to the requesting activity and zone; the
        // same zone id is passed again to loadAd below.
        TapsellBannerView bannerView = new TapsellBannerView(standardBannerAdRequestParams.getActivity(), bannerType, standardBannerAdRequestParams.getAdNetworkZoneId(), SdkPlatformEnum.TAPSELL_PLUS);
        // The listener is registered before loadAd is called, so every outcome of that load
        // reaches these callbacks.
        bannerView.setEventListener(new TapsellBannerViewEventListener() {
            // Hide and click events are only logged and are not forwarded to the plus listeners.
            @Override
            public void onHideBannerView() {
                Logger.info(false, TAG, "onHideBannerView");
            }

            @Override
            public void onAdClicked() {
                Logger.info(false, TAG, "onAdClicked");
            }

            // All three failure callbacks follow one pattern: they report a request error with the
            // zone id and a reason, then discard the view unless it is already on screen.
            @Override
            public void onError(String s) {
                Logger.debug(TAG, "onError " + s);
                notifyRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(),
                        AdNetworkEnum.TAPSELL,
                        s)
                );
                destroyBannerView(bannerView);
            }

            @Override
            public void onNoNetwork() {
                Logger.debug(TAG, "onNoNetwork");
                notifyRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(),
                        AdNetworkEnum.TAPSELL,
                        "NoNetwork")
                );
                destroyBannerView(bannerView);
            }

            @Override
            public void onNoAdAvailable() {
                Logger.debug(TAG, "onNoAdAvailable");
                notifyRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(),
                        AdNetworkEnum.TAPSELL,
                        "NoAdAvailable")
                );
                destroyBannerView(bannerView);
            }

            @Override
            public void onRequestFilled() {
                Logger.info(false, TAG, "onRequestFilled");
                // isShown tells a first fill from a later one: once the view sits in a container,
                // a new fill is reported as a refresh rather than as a new response, because the
                // displayed view already shows the new ad.
                if (isShown()) {
                    notifyAdRefreshed(new AdNetworkModel(standardBannerAdRequestParams.getAdNetworkZoneId()));
                } else {
                    // The response carries the live view, so showStandardBannerAd later attaches
                    // this exact instance.
                    notifyAdResponse(new TapsellAdResponse(standardBannerAdRequestParams.getAdNetworkZoneId(), bannerView));
                }
            }
        });
        bannerView.loadAd(standardBannerAdRequestParams.getActivity(), standardBannerAdRequestParams.getAdNetworkZoneId(), bannerType);
    }

    // A banner that is already shown stays in its container
    private void destroyBannerView(TapsellBannerView bannerView) {
        if (!isShown()) {
            ThreadUtils.runOnMainThreadSafely(bannerView::destroy);
        }
    }

    @Override
    public void showStandardBannerAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        super.showStandardBannerAd(adNetworkStandardShowParams);
        Logger.info(false, TAG, "showStandardBannerAd() Called.");
        // Only a response built by this adapter carries a banner view; any other response type
        // fails the show.
        if (adNetworkStandardShowParams.getAdResponse() instanceof TapsellAdResponse) {
            TapsellAdResponse tapsellAdResponse = (TapsellAdResponse) adNetworkStandardShowParams.getAdResponse();
            // A TapsellAdResponse made by the native, video or content constructor has no banner
            // view and ends here.
            if (tapsellAdResponse.getBannerView() == null) {
                Logger.info(false, TAG, "The Ad Is Null to Show!");
                notifyShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "The Ad Is Null to Show!"));
                return;
            }
            // Adding the view has to happen on the main thread, so show success is reported from
            // showBannerInContainer and not from here.
            ThreadUtils.runOnMainThread(() -> showBannerInContainer(tapsellAdResponse, adNetworkStandardShowParams));
        } else {
            Logger.info(false, TAG, "The Ad Response Is Not Instance of " + AdNetworkEnum.TAPSELL.name());
            notifyShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "The Ad Response Is Not Instance of " + AdNetworkEnum.TAPSELL.name()));
        }

    }

    private void showBannerInContainer(TapsellAdResponse tapsellAdResponse, AdNetworkStandardShowParams adNetworkStandardShowParams) {
        if (tapsellAdResponse.getBannerView() != null) {
            // The container has to be empty: the banner is never placed beside existing children,
            // so a container that already holds a view fails with an error.
            if (adNetworkStandardShowParams.getAdContainer().getChildCount() == 0) {
                adNetworkStandardShowParams.getAdContainer().addView(tapsellAdResponse.getBannerView());
                notifyShowSuccess(new AdNetworkModel(adNetworkStandardShowParams.getAdNetworkZoneId()));
                // Set after the success notice; from here on, fills are refreshes and failures no
                // longer destroy the view.
                setShown(true);
            } else {
                notifyShowError(new AdNetworkError(
                        adNetworkStandardShowParams.getAdNetworkZoneId(),
                        AdNetworkEnum.TAPSELL,
                        "adContainer should not have child!"));
            }
        } else {
            notifyShowError(new AdNetworkError(
                    adNetworkStandardShowParams.getAdNetworkZoneId(),
                    AdNetworkEnum.TAPSELL,
                    "Banner is not Ready!"));
        }
    }


    @Override
    public void destroyStandardBannerAd(AdNetworkResponse adResponse, ViewGroup adContainer) {
        super.destroyStandardBannerAd(adResponse, adContainer);
        if (adResponse instanceof TapsellAdResponse) {
            TapsellAdResponse tapsellAdResponse = (TapsellAdResponse) adResponse;
            // Destroys the SDK view on the calling thread; a response of any other type is left to
            // the base class call above.
            tapsellAdResponse.getBannerView().destroy();
        }

    }
}
