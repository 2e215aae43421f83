/*
 * Runs a Tapsell rewarded video in two steps. requestRewardedVideoAd asks the SDK for a streamed
 * ad and stores the returned id in a TapsellAdResponse. showRewardedVideoAd reads that response
 * back, turns the zone options attached to it into TapsellShowOptions and asks the SDK to show the
 * ad. SDK show callbacks map onto base class events: opened becomes show success, closed becomes
 * ad closed, and a true reward flag becomes onRewarded.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.OptionModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.SdkPlatformEnum;

import ir.tapsell.plus.model.AdNetworkError;
import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;

import rewardedvideo.AdNetworkRewardedVideo;

public class TapsellRewardedVideoAd extends AdNetworkRewardedVideo {


    @Override
    public void requestRewardedVideoAd(final GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adNetworkRequestListener) {
        super.requestRewardedVideoAd(generalAdRequestParams, adNetworkRequestListener);
        Logger.logDebug(false, "TapsellRewardedVideo", "requestRewardedVideoAd() Called.");

        // Streamed caching and the TAPSELL_PLUS platform tag are fixed for every request rather
        // than taken from the request params.
        TapsellAdRequestOptions tapsellAdRequestOptions = new TapsellAdRequestOptions(TapsellAdRequestOptions.CACHE_TYPE_STREAMED);
        tapsellAdRequestOptions.setSdkPlatform(SdkPlatformEnum.TAPSELL_PLUS);
        Tapsell.requestAd(generalAdRequestParams.getActivity(), generalAdRequestParams.getAdNetworkZoneId(), tapsellAdRequestOptions, new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(String id) {
                Logger.logDebug(false, "TapsellRewardedVideo", "onAdAvailable");
                // The SDK hands back only an id, which is wrapped together with the zone id in the
                // response that the show step later receives.
                onRequestFilled(new TapsellAdResponse(generalAdRequestParams.getAdNetworkZoneId(), id));
            }

            @Override
            public void onError(String message) {
                Logger.logError("TapsellRewardedVideo", "onError " + message);
                onRequestFailed(new AdNetworkError(generalAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, message));
            }
        });
    }

    @Override
    public void showRewardedVideoAd(final AdNetworkShowParams adNetworkShowParams) {
        super.showRewardedVideoAd(adNetworkShowParams);
        Logger.logDebug(false, "TapsellRewardedVideo", "showRewardedVideoAd() Called.");

        // A null or foreign response fails before any SDK call, since instanceof is false for
        // null.
        if (!(adNetworkShowParams.getAdResponse() instanceof TapsellAdResponse)) {
            String message = "The Ad Response Is Not Instance of " + AdNetworkEnum.TAPSELL.name();
            Logger.logDebug(false, "TapsellRewardedVideo", message);
            onShowFailed(new AdNetworkError(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, message));
            return;
        }

        TapsellAdResponse tapsellAdResponse = (TapsellAdResponse) adNetworkShowParams.getAdResponse();
        // A missing ZoneModel is replaced by a default one that is stored back on the response, so
        // getZoneModel never returns null on the next line.
        if (tapsellAdResponse.getZoneModel() == null) {
            tapsellAdResponse.setZoneModel(new ZoneModel());
        }
        OptionModel optionModel = tapsellAdResponse.getZoneModel().getOptions();

        // Each field of the zone's OptionModel is copied one-to-one: immersive mode, back
        // handling, rotation, the dialog flag, the back-press warning texts and the video banner
        // back-button timing.
        TapsellShowOptions tapsellShowOptions = new TapsellShowOptions();
        tapsellShowOptions.setImmersiveMode(optionModel.immersive);
        tapsellShowOptions.setBackDisabled(optionModel.backDisabled);
        tapsellShowOptions.setRotationMode(optionModel.rotationMode);
        tapsellShowOptions.setShowDialog(optionModel.showDialog);
        tapsellShowOptions.setWarnBackPressedDialogTitle(optionModel.backDialogTitle);
        tapsellShowOptions.setWarnBackPressedDialogMessage(optionModel.backDialogMessage);
        tapsellShowOptions.setWarnBackPressedDialogPositiveButtonText(optionModel.backDialogPositiveButtonText);
        tapsellShowOptions.setWarnBackPressedDialogNegativeButtonText(optionModel.backDialogNegativeButtonText);
        tapsellShowOptions.setVideoBannerDeviceBackButton(optionModel.videoBannerDeviceBackButton);
        tapsellShowOptions.setVideoBannerDeviceBackButtonStartDuration(optionModel.videoBannerDeviceBackButtonStartDuration);

        // Success is reported from onOpened, not when showAd returns, and closing is reported
        // separately from the reward.
        Tapsell.showAd(adNetworkShowParams.getActivity(), adNetworkShowParams.getAdNetworkZoneId(), tapsellAdResponse.getContent(), tapsellShowOptions, new TapsellAdShowListener() {

            @Override
            public void onError(String message) {
                onShowFailed(new AdNetworkError(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, message));
            }

            @Override
            public void onOpened() {
                onShowSuccess(new AdNetworkModel(adNetworkShowParams.getAdNetworkZoneId()));
            }

            @Override
            public void onClosed() {
                onAdClosed(new AdNetworkModel(adNetworkShowParams.getAdNetworkZoneId()));
            }

            @Override
            public void onRewarded(boolean rewarded) {
                // The outer class is named because the listener's own onRewarded(boolean) hides
                // the outer method; a false flag sends no event at all.
                if (rewarded) {
                    TapsellRewardedVideoAd.this.onRewarded(new AdNetworkModel(adNetworkShowParams.getAdNetworkZoneId()));
                }
            }
        });

    }

}
