/*
 * Turns calls from the Unity side into calls on TapsellPlusManager, always bound to
 * UnityPlayer.currentActivity and tagged SdkPlatform.Unity. Every entry point first checks
 * ActivityChecker.isActivityAlive(). When that check fails, request methods report "Activity is
 * Dead!" through their callback (except requestNativeBannerAd), show methods send a
 * TapsellPlusErrorModel to the listener, and the rest do nothing. Standard banners live in one
 * FrameLayout, found again by its "STANDARD_BANNER_VIEW_TAG" tag under the activity content root.
 * Methods that touch that view post their work to the main thread through ThreadUtils, so they
 * return before the view changes.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.request.AdRequestParameters;

import nativead.NativeAdModel;

import util.ActivityChecker;
import util.BannerTypeConverter;

class UnityAdBridge {
    /**
     * Created on the first getInstance call. The class keeps no other fields, so every method acts
     * only through TapsellPlusManager and the current Unity activity.
     */
    private static UnityAdBridge instance;

    /**
     * Returns the banner layout if one with that tag was added anywhere under the content root,
     * otherwise null.
     */
    private static View getStandardBannerView(Activity activity) {
        return activity.findViewById(android.R.id.content).findViewWithTag("STANDARD_BANNER_VIEW_TAG");
    }

    /**
     * The view is cast to FrameLayout before attachBanner receives it, so any other view type
     * fails here.
     */
    private static void loadStandardBanner(View view, String zoneId) {
        FrameLayout adContainer = (FrameLayout) view;
        TapsellPlusManager.getInstance(UnityPlayer.currentActivity).attachBanner(zoneId, adContainer);
    }

    /**
     * If no banner layout was ever created, the lookup yields null, and that null is passed on to
     * attachBanner.
     */
    private static void loadStandardBanner(String zoneId) {
        Activity activity = UnityPlayer.currentActivity;
        FrameLayout bannerView = (FrameLayout) getStandardBannerView(activity);
        loadStandardBanner(bannerView, zoneId);
    }

    /**
     * GONE also frees the layout space. If there is no banner layout, this does nothing.
     */
    private static void hideStandardBanner() {
        Activity activity = UnityPlayer.currentActivity;
        View bannerView = getStandardBannerView(activity);
        if (!(bannerView == null)) bannerView.setVisibility(View.GONE);
    }

    /**
     * Only a newly created layout gets the requested position. An existing one keeps its first
     * gravity; it is emptied of the previous ad and made visible again in case hideBanner ran.
     * Example: vertical 2 and horizontal 5 give BOTTOM combined with CENTER, because 5 matches no
     * case.
     */
    private FrameLayout getOrCreateBannerLayout(int verticalGravity, int horizontalGravity) {
        Activity activity = UnityPlayer.currentActivity;
        FrameLayout bannerView = (FrameLayout) getStandardBannerView(activity);
        if (bannerView == null) {
            bannerView = new FrameLayout(activity);
            bannerView.setTag("STANDARD_BANNER_VIEW_TAG");

            // vertical: 1 top, 2 bottom; horizontal: 3 left, 4 right; any other value is centered
            int hGravity = Gravity.CENTER, vGravity = Gravity.CENTER;
            switch (verticalGravity) {
                case 1:
                    vGravity = Gravity.TOP;
                    break;
                case 2:
                    vGravity = Gravity.BOTTOM;
                    break;
            }
            switch (horizontalGravity) {
                case 3:
                    hGravity = Gravity.LEFT;
                    break;
                case 4:
                    hGravity = Gravity.RIGHT;
                    break;
            }
            // The layout is added on top of Unity's own content view and sized to wrap the ad.
            activity.addContentView(
                    bannerView,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            hGravity | vGravity
                    )
            );
        } else {
            bannerView.removeAllViews();
            bannerView.setVisibility(View.VISIBLE);
        }
        return bannerView;
    }

    /**
     * Creates or changes views, so it needs the main thread; showBannerAd posts it there.
     */
    private void showBannerAdAt(String zoneId, int verticalPosition, int horizontalPosition, AdShowListener
            showListener) {
        Activity unityActivity = UnityPlayer.currentActivity;

        FrameLayout bannerView = getOrCreateBannerLayout(verticalPosition, horizontalPosition);
        TapsellPlusManager.getInstance(unityActivity).showStandardBanner(
                unityActivity, zoneId,
                bannerView,
                showListener,
                SdkPlatform.Unity
        );

    }

    public static UnityAdBridge getInstance() {
        if (instance == null) instance = new UnityAdBridge();
        return instance;
    }

    /**
     * Forwards to destroyNativeAd for the zone. destroyAd posts this call to the main thread.
     */
    private static void releaseAd(String zoneId) {
        TapsellPlusManager.getInstance(UnityPlayer.currentActivity)
                .destroyNativeAd(zoneId);
    }

    /**
     * Only makes the existing layout visible again. It loads nothing, and does nothing if no
     * layout exists.
     */
    private static void showStandardBanner() {
        Activity unityActivity = UnityPlayer.currentActivity;
        View bannerView = getStandardBannerView(unityActivity);
        if (!(bannerView == null)) bannerView.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to destroyInterstitial for the zone while the activity is alive. Nothing is posted
     * to the main thread, so the call runs on the calling thread.
     */
    void nativeBannerAdClicked(String zoneId) {
        Activity unityActivity = UnityPlayer.currentActivity;
        if (ActivityChecker.isActivityAlive()) {
            TapsellPlusManager.getInstance(unityActivity)
                    .destroyInterstitial(unityActivity, zoneId);
        }
    }

    void showBanner() {
        if (ActivityChecker.isActivityAlive()) {
            ThreadUtils.runOnMainThread(UnityAdBridge::showStandardBanner);
        }
    }

    void destroyAd(String zoneId) {
        if (ActivityChecker.isActivityAlive()) {
            ThreadUtils.runOnMainThread(() -> releaseAd(zoneId));
        }
    }

    /**
     * The int ad type is converted to an AdTypeEnum by AdTypeConverter before
     * requestStandardBanner is called.
     */
    void requestStandardBannerAd(String zoneId, int adType, AdRequestCallback adRequestCallback) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusBannerType adTypeEnum = BannerTypeConverter.fromValue(adType);
            TapsellPlusManager.getInstance(unityActivity)
                    .requestStandardBanner(
                            unityActivity,
                            zoneId, adRequestCallback, SdkPlatform.Unity,
                            adTypeEnum
                    );
        } else {
            adRequestCallback.error("Activity is Dead!");
        }
    }

    /**
     * Goes to the manager's requestInterstitial, which receives the same callback.
     */
    void requestInterstitialAd(String zoneId, AdRequestCallback adRequestCallback) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity)
                    .requestInterstitial(unityActivity,
                            zoneId, adRequestCallback, SdkPlatform.Unity
                    );
        } else {
            adRequestCallback.error("Activity is Dead!");
        }
    }

    void showInterstitialAd(String zoneId, AdShowListener adShowListener) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity)
                    .showInterstitial(unityActivity, zoneId,
                            adShowListener, SdkPlatform.Unity);
        } else {
            // The error model carries the zone id plus the fixed texts "Unknown Zone Id" and
            // "Activity is Dead!".
            adShowListener.onError(new TapsellPlusErrorModel(zoneId, "Unknown Zone Id", "Activity is Dead!"));
        }
    }

    /**
     * Forwards the ad id and custom data to reportShowStart. Dropped silently when the activity is
     * dead.
     */
    void sendAdMobNativeAdShowStart(String sdkAdId, String customData) {
        if (ActivityChecker.isActivityAlive()) {
            TapsellPlusManager.getInstance(UnityPlayer.currentActivity)
                    .reportShowStart(sdkAdId, customData);
        }
    }

    /**
     * Gson parses the JSON string into a NativeAdModel, which is sent with parameters typed
     * NATIVE_BANNER. When the activity is dead nothing happens, and the callback is never called.
     */
    void sendAdMobNativeAdFailedReport(String zoneId, String adId, String nativeAdJsonString, AdRequestCallback nativeAdCallback) {
        if (ActivityChecker.isActivityAlive()) {
            NativeAdModel nativeAdModel = new Gson().fromJson(nativeAdJsonString, NativeAdModel.class);
            AdRequestParameters parameters = new AdRequestParameters(zoneId, nativeAdCallback, adId,
                    AdTypeEnum.NATIVE_BANNER, SdkPlatform.Unity);
            TapsellPlusManager.getInstance(UnityPlayer.currentActivity).requestAdWithCallback(parameters,
                    UnityPlayer.currentActivity, nativeAdModel);
        }
    }

    /**
     * Fills the already tagged layout with the zone's banner on the main thread. If no layout was
     * created yet, attachBanner gets null.
     */
    void destroyStandardBannerAd(String zoneId) {
        if (ActivityChecker.isActivityAlive()) {
            ThreadUtils.runOnMainThread(() -> loadStandardBanner(zoneId));
        }
    }

    /**
     * A dead activity is reported at once on the calling thread. Otherwise the layout work happens
     * later on the main thread.
     */
    void showBannerAd(String zoneId, int verticalPosition, int horizontalPosition, AdShowListener showListener) {
        if (ActivityChecker.isActivityAlive()) {
            ThreadUtils.runOnMainThread(()
                    -> showBannerAdAt(zoneId, verticalPosition, horizontalPosition, showListener)
            );
        } else showListener.onError(new TapsellPlusErrorModel(zoneId, "Unknown Zone Id", "Activity is Dead!"));
    }

    /**
     * Goes to requestNativeBanner on the manager.
     */
    void requestNativeBannerAd(String zoneId, AdRequestCallback adRequestCallback) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity)
                    .requestNativeBanner(unityActivity,
                            zoneId, adRequestCallback, SdkPlatform.Unity
                    );
        } else {
            adRequestCallback.error("Activity is Dead!");
        }
    }

    /**
     * Passes null for the container argument of showNativeBanner.
     */
    void showNativeBannerAd(String zoneId, AdShowListener adShowListener) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity)
                    .showNativeBanner(unityActivity, zoneId,
                            null, adShowListener, SdkPlatform.Unity);
        } else {
            adShowListener.onError(new TapsellPlusErrorModel(zoneId, "Unknown Zone Id", "Activity is Dead!"));
        }
    }

    /**
     * Forwards the pair to sendReport. Dropped silently when the activity is dead.
     */
    void sendAdMobNativeAdSuccessReport(String key, String value) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity).sendReport(key, value);
        }
    }

    void hideBanner() {
        if (ActivityChecker.isActivityAlive()) {
            ThreadUtils.runOnMainThread(UnityAdBridge::hideStandardBanner);
        }
    }

    /**
     * Goes to requestRewardedVideo on the manager.
     */
    void requestRewardedVideoAd(String zoneId, AdRequestCallback adRequestCallback) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity)
                    .requestRewardedVideo(unityActivity,
                            zoneId, adRequestCallback, SdkPlatform.Unity
                    );
        } else {
            adRequestCallback.error("Activity is Dead!");
        }
    }

    /**
     * Goes to showRewardedVideo on the manager.
     */
    void showRewardedVideoAd(String zoneId, AdShowListener adShowListener) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager.getInstance(unityActivity)
                    .showRewardedVideo(unityActivity, zoneId,
                            adShowListener, SdkPlatform.Unity);
        } else {
            adShowListener.onError(new TapsellPlusErrorModel(zoneId, "Unknown Zone Id", "Activity is Dead!"));
        }
    }

    /**
     * Forwards the pair to reportEvent. Dropped silently when the activity is dead.
     */
    void sendAdMobNativeAdWin(String key, String value) {
        if (ActivityChecker.isActivityAlive()) {
            Activity unityActivity = UnityPlayer.currentActivity;
            TapsellPlusManager
                    .getInstance(unityActivity).reportEvent(key, value);
        }
    }


}
