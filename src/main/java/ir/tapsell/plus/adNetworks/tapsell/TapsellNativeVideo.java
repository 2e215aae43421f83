/*
 * Connects the Tapsell native video SDK to the AdNetworkNativeVideo flow in two stages.
 * requestNativeVideoAd asks TapsellNativeManager for a suggestion and wraps it in a
 * TapsellAdResponse. showNativeVideoAd later takes that response from the show params, builds a
 * TapsellNativeVideoAdLoader from the view ids and flags in the app's TapsellPlusVideoAdHolder,
 * loads the ad and adds it to the holder's container. Every failure at either stage goes through
 * the two notify helpers, so each is tagged with the zone id and the TAPSELL network.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import nativevideo.AdNetworkNativeVideo;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellPlusVideoAdHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeVideoShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeVideoAdModel;
import ir.tapsell.sdk.nativeads.TapsellNativeManager;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoader;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdRequestListener;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdShowListener;

import java.util.HashMap;

import ir.tapsell.plus.model.AdNetworkError;
import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;

public class TapsellNativeVideo extends AdNetworkNativeVideo {

    /**
     * Both helpers tag the error with the zone id and the TAPSELL network, so every failure path
     * in this class reports the same shape.
     */
    private void notifyRequestFailed(String adNetworkZoneId, String message) {
        onRequestFailed(new AdNetworkError(adNetworkZoneId, AdNetworkEnum.TAPSELL, message));
    }

    private void notifyShowFailed(String adNetworkZoneId, String message) {
        onShowFailed(new AdNetworkError(adNetworkZoneId, AdNetworkEnum.TAPSELL, message));
    }

    /**
     * Only delegates; nothing is added to the show preparation step.
     */
    @Override
    public void onShowPrepared(AdNetworkShowParams adNetworkShowParams) {
        super.onShowPrepared(adNetworkShowParams);
    }

    @Override
    public void requestNativeVideoAd(final GeneralAdRequestParams generalAdRequestParams, final AdNetworkRequestListener adNetworkRequestListener) {
        super.requestNativeVideoAd(generalAdRequestParams, adNetworkRequestListener);
        // Each SDK outcome ends in exactly one callback: a suggestion fills the request, no ad and
        // no network get fixed messages, and onError passes the SDK's text through. The empty map
        // and the count are passed as given.
        TapsellNativeManager.getNativeVideoAd(generalAdRequestParams.getActivity(), generalAdRequestParams.getAdNetworkZoneId(), new HashMap<>(), 1, new TapsellNativeVideoAdRequestListener() {
            @Override
            public void onAdAvailable(NativeVideoAdSuggestion nativeVideoAdSuggestion) {
                onRequestFilled(new TapsellAdResponse(generalAdRequestParams.getAdNetworkZoneId(), nativeVideoAdSuggestion));
            }

            @Override
            public void onNoAdAvailable() {
                notifyRequestFailed(generalAdRequestParams.getAdNetworkZoneId(), "No NativeVideoAd is available at the time");
            }

            @Override
            public void onError(String errorMessage) {
                notifyRequestFailed(generalAdRequestParams.getAdNetworkZoneId(), errorMessage);
            }

            @Override
            public void onNoNetwork() {
                notifyRequestFailed(generalAdRequestParams.getAdNetworkZoneId(), "Network is not connected. Requesting for ad is not possible");
            }

        });
    }

    @Override
    public void showNativeVideoAd(final AdNetworkNativeVideoShowParams adNetworkNativeShowParams) {
        super.showNativeVideoAd(adNetworkNativeShowParams);
        // Checked before anything else; a null or foreign response fails here, since instanceof is
        // false for null.
        if ( !(adNetworkNativeShowParams.getAdResponse() instanceof TapsellAdResponse)) {
            notifyShowFailed(adNetworkNativeShowParams.getAdNetworkZoneId(), "Internal error when showing nativeVideoAd");
            return;
        }

        TapsellAdResponse tapsellAdResponse = (TapsellAdResponse) adNetworkNativeShowParams.getAdResponse();
        // A new SDK model is built around the stored suggestion on each show, and the loader below
        // works from that model.
        TapsellNativeVideoAdModel tapsellNativeVideoAdModel = new TapsellNativeVideoAdModel();
        tapsellNativeVideoAdModel.setAdSuggestion(tapsellAdResponse.getNativeVideoAd());

        final TapsellPlusVideoAdHolder tapsellPlusVideoAdHolder = adNetworkNativeShowParams.getAdHolder();
        // Without a container there is nowhere to attach the video, so the show fails before any
        // loader is built; the message tells the app how to set one.
        if (tapsellPlusVideoAdHolder.getAdContainer() == null) {
            notifyShowFailed(adNetworkNativeShowParams.getAdNetworkZoneId(), "AdHolder must contain a valid adContainer. Use TapsellPlusVideoAdHolder#setAdContainer or it's builder to set a valid viewGroup.");
            return;
        }

        // Templates, view ids and flags are copied from the holder unchanged, and the loader is
        // created for the activity in the show params.
        TapsellNativeVideoAdLoader adLoader = new TapsellNativeVideoAdLoader.Builder()
                .setContentViewTemplate(tapsellPlusVideoAdHolder.getContentViewTemplate())
                .setAutoStartVideoOnScreenEnabled(tapsellPlusVideoAdHolder.isAutoStartVideo())
                .setFullscreenBtnEnabled(tapsellPlusVideoAdHolder.isFullscreenBtnEnabled())
                .setMuteVideoBtnEnabled(tapsellPlusVideoAdHolder.isMuteVideoBtnEnabled())
                .setMuteVideo(tapsellPlusVideoAdHolder.isMuteVideo())
                .setClickableViewId(tapsellPlusVideoAdHolder.getClickableId())
                .setAppInstallationViewTemplate(tapsellPlusVideoAdHolder.getAppInstallationViewTemplate())
                .setCTAButtonId(tapsellPlusVideoAdHolder.getCtaId())
                .setDescriptionId(tapsellPlusVideoAdHolder.getDescriptionId())
                .setLogoId(tapsellPlusVideoAdHolder.getLogoId())
                .setRatingId(tapsellPlusVideoAdHolder.getRatingId())
                .setSponsoredId(tapsellPlusVideoAdHolder.getSponsoredId())
                .setTitleId(tapsellPlusVideoAdHolder.getTitleId())
                .setVideoId(tapsellPlusVideoAdHolder.getVideoId())
                .create(adNetworkNativeShowParams.getActivity(), tapsellNativeVideoAdModel);

        Logger.logWarning(false, "TapsellNativeVideo", "Loading NativeVideo with AdLoader");
        // Loading happens at show time from the suggestion fetched at request time; each of the
        // four outcomes ends in one onShowSuccess or notifyShowFailed call.
        adLoader.loadAd(new TapsellNativeVideoAdLoadListener() {
            @Override
            public void onRequestFilled(TapsellNativeVideoAd tapsellNativeVideoAd) {
                // Clicks and completion are only logged and raise no callback from this class.
                TapsellNativeVideoAdShowListener showListener = new TapsellNativeVideoAdShowListener() {
                    @Override
                    public void onAdClicked() {
                        Logger.logInfo(false, "NativeVideo is clicked");
                    }

                    @Override
                    public void onAdFinished(String adId) {
                        Logger.logInfo(false, "NativeVideo has completed - adId: " + adId);
                    }
                };
                tapsellNativeVideoAd.setShowListener(showListener);
                // Attaching comes before onShowSuccess, so a reported success means the ad view is
                // already inside the holder's container.
                tapsellNativeVideoAd.addToParentView(tapsellPlusVideoAdHolder.getAdContainer());
                onShowSuccess(new AdNetworkModel(adNetworkNativeShowParams.getAdNetworkZoneId()));
            }

            @Override
            public void onError(String s) {
                notifyShowFailed(adNetworkNativeShowParams.getAdNetworkZoneId(), s);
            }

            @Override
            public void onNoAdAvailable() {
                notifyShowFailed(adNetworkNativeShowParams.getAdNetworkZoneId(), "No ad available to show");
            }

            @Override
            public void onNoNetwork() {
                notifyShowFailed(adNetworkNativeShowParams.getAdNetworkZoneId(), "Network is not connected. Showing ad is not possible");
            }
        });

    }

    @Override
    public void onNativeVideoDestroy(AdNetworkNativeVideoShowParams adNetworkNativeVideoShowParams) {
        // Only delegates; no cleanup of the loaded video happens in this class.
        super.onNativeVideoDestroy(adNetworkNativeVideoShowParams);
    }
}
