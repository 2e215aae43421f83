/*
 * Adapts AdMob banners to the shared standard banner flow. requestAd hands off to the UI thread,
 * where loadBanner builds and configures an AdView and starts the load. The AdMob listener then
 * turns the outcome into notifyAdResponse or notifyRequestError. The loaded AdView travels inside
 * an AdMobAdResponse, which showAd later gets back and attaches to the caller's container, and
 * onDestroyAd destroys that same view.
 */
package ir.tapsell.plus.adNetworks.admob;

import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.AdNetworkError;
import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;
import banner.BaseStandardBanner;
import ir.tapsell.plus.settings.PrivacySettings;
import util.BannerTypeConverter;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public class AdMobStandardBanner extends BaseStandardBanner {
    /**
     * Base teardown runs first, then the AdMob view itself is destroyed; responses from other
     * networks get only the base call.
     */
    @Override
    public void destroyStandardBannerAd(AdNetworkResponse adResponse, ViewGroup adContainer) {
        super.destroyStandardBannerAd(adResponse, adContainer);
        if (adResponse instanceof AdMobAdResponse) {
            ((AdMobAdResponse) adResponse).getAdView().destroy();
        }
    }

    /**
     * The request is recorded with the base class on the calling thread, while all AdView work is
     * posted to the UI thread, where Android views must be created and used; the result arrives
     * later through the listener set in loadBanner.
     */
    @Override
    public void requestStandardBannerAd(final StandardBannerAdRequestParams standardBannerAdRequestParams, AdNetworkRequestListener adRequestCallback) {
        super.requestStandardBannerAd(standardBannerAdRequestParams, adRequestCallback);
        ThreadUtils.runOnMainThread(() -> loadBanner(standardBannerAdRequestParams));
    }

    /**
     * Maps the Tapsell Plus banner type to an AdMob size; a null size means the type has no AdMob
     * equivalent, which is reported as a request error without creating a view.
     */
    private void loadBanner(final StandardBannerAdRequestParams standardBannerAdRequestParams) {
        AdSize adSize = BannerTypeConverter.toAdMobAdSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
        if (adSize != null) {
            AdView mAdView = new AdView(standardBannerAdRequestParams.getActivity());
            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(standardBannerAdRequestParams.getAdNetworkZoneId());
            // The listener closes over mAdView, so a successful load hands the very view that
            // loaded to the response; failures carry AdMob's error message and the zone id.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // Code to be executed when an ad request fails.
                    notifyRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, errorCode.getMessage()));
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    notifyAdResponse(new AdMobAdResponse(standardBannerAdRequestParams.getAdNetworkZoneId(), mAdView));
                }

                // Besides the call made in showBanner on attachment, opened is also reported here
                // each time AdMob opens its overlay.
                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    notifyShowSuccess(new AdNetworkModel(standardBannerAdRequestParams.getAdNetworkZoneId()));
                }
            });

            Bundle extras = new Bundle();
            // Without user consent only non-personalized ads are requested
            if (!PrivacySettings.getInstance().userConsent) {
                extras.putString("npa", "1");
            }
            // The extras bundle is always attached, empty when consent was given, so consent is
            // the only input that changes the request.
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            mAdView.loadAd(adRequest);
        } else {
            Logger.logError("AdMobStandardBanner", "This Banner Size is not Valid for AdMob!");
            notifyRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, "This Banner Size is not Valid for AdMob!"));
        }
    }

    /**
     * Checks run on the caller's thread and fail fast with a show error: the response must be an
     * AdMobAdResponse with a non-null AdView, otherwise nothing is posted to the UI thread.
     */
    @Override
    public void showStandardBannerAd(AdNetworkStandardShowParams standardShowParams) {
        super.showStandardBannerAd(standardShowParams);
        Logger.logDebug(false, "AdMobStandardBanner", "showStandardBannerAd() Called.");
        if (!(standardShowParams.getAdResponse() instanceof AdMobAdResponse)) {
            String errorMessage = "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name();
            Logger.logDebug(false, "AdMobStandardBanner", errorMessage);
            notifyShowError(new AdNetworkError(standardShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, errorMessage));
            return;
        }
        AdMobAdResponse adMobAdResponse = (AdMobAdResponse) standardShowParams.getAdResponse();
        if (adMobAdResponse.getAdView() != null) {
            ThreadUtils.runOnMainThread(() -> showBanner(standardShowParams, adMobAdResponse));
        } else {
            Logger.logDebug(false, "AdMobStandardBanner", "The Ad Is Null to Show!");
            notifyShowError(new AdNetworkError(standardShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, "The Ad Is Null to Show!"));
        }
    }

    /**
     * The container must be empty; attaching into one that already holds a view, such as a second
     * show into the same container, is rejected with a show error and the shown flag stays
     * unchanged.
     */
    private void showBanner(AdNetworkStandardShowParams standardShowParams, AdMobAdResponse adMobAdResponse) {
        if (standardShowParams.getAdContainer().getChildCount() == 0) {
            standardShowParams.getAdContainer().addView(adMobAdResponse.getAdView());
            notifyShowSuccess(new AdNetworkModel(standardShowParams.getAdNetworkZoneId()));
            setShown(true);
        } else {
            notifyShowError(new AdNetworkError(standardShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, "adContainer should not have child!"));
        }
    }
}
