/*
 * Exposes static entry points for Unity. Each method logs its call and hands the work to the
 * UnityAdBridge singleton, or to TapsellPlusManager with UnityPlayer.currentActivity for setup,
 * wrapping the result in an anonymous callback. Those callbacks turn every outcome into a call on
 * the UnityNotifier singleton through the private notify helpers, which is the only way Unity
 * learns of results. Request errors carry only a message, so each request method captures its
 * zoneId to pair with it.
 */
package ir.tapsell.plus;

import androidx.annotation.NonNull;

import com.unity3d.player.UnityPlayer;

import ir.tapsell.plus.model.AdMobNativeAdModel;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.TapsellPlusNativeAdModel;

import unity.UnityNotifier;

import util.ActivityUtils;

@SuppressWarnings({"unused"})
public class TapsellPlus implements NoProguard {
    // Tag given to every Logger.log call in this class.
    private static final String TAG = "TapsellPlusUnity";

    // The current Unity activity both creates the manager on first use and is the context checked
    // for being alive. A non-null listener is always passed, so failures such as a dead activity
    // or an invalid app id come back through onInitializeFailed and reach Unity.
    public static void initialize(final String tapsellPlusAppId) {
        Logger.log(false, TAG, "initialize() Called.");
        TapsellPlusManager.getInstance(UnityPlayer.currentActivity)
                .initialize(UnityPlayer.currentActivity, tapsellPlusAppId, new TapsellPlusInitListener() {
                    @Override
                    public void onInitializeSuccess(AdNetworks ads) {
                        notifyOnInitializeSuccess(ads);
                    }

                    @Override
                    public void onInitializeFailed(AdNetworks ads, AdNetworkError adNetworkError) {
                        notifyOnInitializeFailed(ads, adNetworkError);
                    }
                });
    }

    // The level goes through unchanged, and this method does no range check.
    public static void setDebugMode(int level) {
        Logger.log(false, TAG, "setDebugMode() Called.");
        TapsellPlusManager.setDebugLevel(level);
    }

    public static void setGDPRConsent(boolean consent) {
        // When the current activity is dead, the consent value is dropped without any callback, so
        // a later call is needed to record it.
        if (!ActivityUtils.isActivityDead(UnityPlayer.currentActivity)) {
            TapsellPlusManager.setGdprConsent(UnityPlayer.currentActivity, consent);
        }
    }

    // A successful response goes to Unity as the model. An error is paired with the zoneId
    // captured here, since the callback's error gives only a message.
    public static void requestRewardedVideoAd(final String zoneId) {
        Logger.log(false, TAG, "requestRewardedVideo() Called.");
        UnityAdBridge.getInstance().requestRewardedVideoAd(zoneId, new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                // The base AdRequestCallback methods are empty, so these super calls have no
                // effect.
                super.response(tapsellPlusAdModel);
                notifyRequestResponse(tapsellPlusAdModel);
            }

            @Override
            public void error(String message) {
                super.error(message);
                notifyRequestError(zoneId, message);
            }
        });
    }

    // Same routing as the rewarded request: the model on success, and the zoneId plus message on
    // error.
    public static void requestInterstitialAd(final String zoneId) {
        Logger.log(false, TAG, "requestInterstitialAd() Called.");
        UnityAdBridge.getInstance().requestInterstitialAd(zoneId, new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);
                notifyRequestResponse(tapsellPlusAdModel);
            }

            @Override
            public void error(String message) {
                super.error(message);
                notifyRequestError(zoneId, message);
            }
        });
    }

    // Forwards all four show events, and this is the only show method whose listener passes
    // onRewarded on to Unity.
    public static void showRewardedVideoAd(final String zoneId) {
        Logger.log(false, TAG, "showRewardedVideoAd() Called.");
        UnityAdBridge.getInstance().showRewardedVideoAd(zoneId, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellAd) {
                super.onOpened(tapsellAd);
                notifyAdOnOpened(tapsellAd);
            }

            @Override
            public void onClosed(TapsellPlusAdModel tapsellAd) {
                super.onClosed(tapsellAd);
                notifyAdOnClosed(tapsellAd);
            }

            @Override
            public void onRewarded(TapsellPlusAdModel tapsellAd) {
                super.onRewarded(tapsellAd);
                notifyAdOnRewarded(tapsellAd);
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellError) {
                super.onError(tapsellError);
                notifyAdOnShowError(tapsellError);
            }
        });
    }

    // There is no onRewarded override here, so any reward event reaches only the empty base method
    // and Unity is not told.
    public static void showInterstitialAd(String zoneId) {
        Logger.log(false, TAG, "showInterstitialAd() Called.");

        UnityAdBridge.getInstance().showInterstitialAd(zoneId, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellAd) {
                super.onOpened(tapsellAd);
                notifyAdOnOpened(tapsellAd);
            }

            @Override
            public void onClosed(TapsellPlusAdModel tapsellAd) {
                super.onClosed(tapsellAd);
                notifyAdOnClosed(tapsellAd);
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellError) {
                super.onError(tapsellError);
                notifyAdOnShowError(tapsellError);
            }
        });
    }

    // adHolderId goes to the bridge only, while the Unity notifications carry the model or the
    // zoneId and message.
    public static void requestStandardBannerAd(final String zoneId, int adHolderId) {
        Logger.log(false, TAG, "requestStandardBannerAd() Called.");
        UnityAdBridge.getInstance().requestStandardBannerAd(zoneId, adHolderId, new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);
                notifyRequestResponse(tapsellPlusAdModel);
            }

            @Override
            public void error(String message) {
                super.error(message);
                notifyRequestError(zoneId, message);
            }
        });
    }

    // Only opened and error events are forwarded, and a close event falls to the empty base
    // method. bannerType arrives as an int and is passed on as is.
    public static void showStandardBannerAd(final String zoneId, int adHolderId, int bannerType) {
        Logger.log(false, TAG, "showStandardBannerAd() Called.");
        UnityAdBridge.getInstance().showBannerAd(zoneId, adHolderId, bannerType, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellAd) {
                super.onOpened(tapsellAd);
                notifyAdOnOpened(tapsellAd);
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellError) {
                super.onError(tapsellError);
                notifyAdOnShowError(tapsellError);
            }
        });
    }

    // Acts on the bridge's current banner without a zoneId, unlike destroyStandardBannerAd.
    public static void hideStandardBannerAd() {
        Logger.log(false, TAG, "hideStandardBannerAd() Called.");
        UnityAdBridge.getInstance().hideBanner();
    }

    // Shows the bridge's current banner again after hideStandardBannerAd.
    public static void displayStandardBannerAd() {
        Logger.log(false, TAG, "displayStandardBannerAd() Called.");
        UnityAdBridge.getInstance().showBanner();
    }

    // Standard banners are destroyed here, while native ads use destroyAd in
    // destroyNativeBannerAd.
    public static void destroyStandardBannerAd(final String zoneId) {
        Logger.log(false, TAG, "destroyStandardBannerAd() Called.");
        UnityAdBridge.getInstance().destroyStandardBannerAd(zoneId);
    }

    // Uses the shared native callback, so AdMob and other native results are split the same way
    // wherever it is used.
    public static void requestNativeBannerAd(final String zoneId) {
        Logger.log(false, TAG, "requestNativeBannerAd() Called.");
        UnityAdBridge.getInstance().requestNativeBannerAd(zoneId, getNativeAdRequestCallback(zoneId));
    }

    @NonNull
    private static AdRequestCallback getNativeAdRequestCallback(final String zoneId) {
        return new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);
                if (tapsellPlusAdModel instanceof AdMobNativeAdModel) {
                    notifyAdMobNativeAdRequestResponse((AdMobNativeAdModel) tapsellPlusAdModel);
                } else {
                    notifyRequestResponse(tapsellPlusAdModel);
                }
            }

            @Override
            public void error(String message) {
                super.error(message);
                notifyRequestError(zoneId, message);
            }
        };
    }

    // onOpened reaches Unity only when the model is a TapsellPlusNativeAdModel. Any other model
    // type is ignored, and close events are not forwarded at all.
    public static void showNativeBannerAd(final String zoneId) {
        Logger.log(false, TAG, "showNativeBannerAd() Called.");
        UnityAdBridge.getInstance().showNativeBannerAd(zoneId, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellAd) {
                super.onOpened(tapsellAd);
                if (tapsellAd instanceof TapsellPlusNativeAdModel) {
                    notifyTapsellNativeAdOnOpened((TapsellPlusNativeAdModel) tapsellAd);
                }
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellError) {
                super.onError(tapsellError);
                notifyAdOnShowError(tapsellError);
            }
        });
    }

    // Native ads are destroyed through the bridge's general destroyAd, keyed by zoneId.
    public static void destroyNativeBannerAd(final String zoneId) {
        Logger.log(false, TAG, "destroyNativeBannerAd() Called.");
        UnityAdBridge.getInstance().destroyAd(zoneId);
    }

    public static void nativeBannerAdClicked(final String zoneId) {
        Logger.log(false, TAG, "nativeBannerAdClicked() Called.");
        UnityAdBridge.getInstance().nativeBannerAdClicked(zoneId);
    }

    // The bridge receives zoneLocalId before zoneId, the reverse of this method's parameter order.
    // Any response the bridge then delivers goes through the shared native callback.
    public static void sendAdMobNativeAdFailedReport(final String zoneId, String zoneLocalId, final String message) {
        Logger.log(false, TAG, "sendAdMobNativeAdFailedReport() Called.");
        UnityAdBridge.getInstance().sendAdMobNativeAdFailedReport(zoneLocalId, zoneId, message,
                getNativeAdRequestCallback(zoneId));
    }

    // The model arrives as a string and goes to the bridge without parsing, and the next two
    // methods work the same way.
    public static void sendAdMobNativeAdSuccessReport(final String zoneId, String tapsellNativeAdModel) {
        Logger.log(false, TAG, "sendAdMobNativeAdSuccessReport() Called.");
        UnityAdBridge.getInstance().sendAdMobNativeAdSuccessReport(zoneId, tapsellNativeAdModel);
    }

    public static void sendAdMobNativeAdShowStart(final String zoneId, String tapsellNativeAdModel) {
        Logger.log(false, TAG, "sendAdMobNativeAdShowStart() Called.");
        UnityAdBridge.getInstance().sendAdMobNativeAdShowStart(zoneId, tapsellNativeAdModel);
    }

    public static void sendAdMobNativeAdWin(final String zoneId, String tapsellNativeAdModel) {
        Logger.log(false, TAG, "sendAdMobNativeAdWin() Called.");
        UnityAdBridge.getInstance().sendAdMobNativeAdWin(zoneId, tapsellNativeAdModel);
    }

    // Each notify helper forwards its arguments unchanged to the UnityNotifier method of the same
    // name.
    private static void notifyOnInitializeFailed(AdNetworks ads, AdNetworkError adNetworkError) {
        UnityNotifier.getInstance().notifyOnInitializeFailed(ads, adNetworkError);
    }

    private static void notifyOnInitializeSuccess(AdNetworks ads) {
        UnityNotifier.getInstance().notifyOnInitializeSuccess(ads);
    }

    private static void notifyRequestError(String zoneId, String message) {
        UnityNotifier.getInstance().notifyRequestError(zoneId, message);
    }

    private static void notifyRequestResponse(TapsellPlusAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyRequestResponse(tapsellPlusAdModel);
    }

    private static void notifyAdMobNativeAdRequestResponse(AdMobNativeAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyAdMobNativeAdRequestResponse(tapsellPlusAdModel);
    }

    private static void notifyAdOnOpened(TapsellPlusAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyAdOnOpened(tapsellPlusAdModel);
    }

    private static void notifyTapsellNativeAdOnOpened(TapsellPlusNativeAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyTapsellNativeAdOnOpened(tapsellPlusAdModel);
    }

    private static void notifyAdOnClosed(TapsellPlusAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyAdOnClosed(tapsellPlusAdModel);
    }

    private static void notifyAdOnRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyAdOnRewarded(tapsellPlusAdModel);
    }

    // Callers pass a TapsellPlusErrorModel here, which compiles only because that type is a
    // subtype of TapsellPlusAdModel.
    private static void notifyAdOnShowError(TapsellPlusAdModel tapsellPlusAdModel) {
        UnityNotifier.getInstance().notifyAdOnShowError(tapsellPlusAdModel);
    }
}
