package ir.tapsell.sdk;

import android.app.Application;
import android.content.Context;

import ir.tapsell.sdk.advertiser.TapsellShowListenerManager;

/**
 * The SDK's front: start it with the app's key, then request an ad for a zone and show it by the
 * id the request answered with. The work is done by TapsellPlatformController.
 */
public class Tapsell implements NoProguard {
    private static Application application;
    private static Boolean pendingConsent;

    public static void initialize(Application application, String appKey) {
        initializeWithStackTrace(application, appKey, null);
    }

    // The stack trace tells where the start came from (Tapsell Plus passes its own); it is logged,
    // and the fourth argument of init is an analytics address, not this trace.
    public static void initializeWithStackTrace(Application application, String appKey, String stackTrace) {
        Tapsell.application = application;
        TapsellPlatformController.init(application, appKey, appKey, null);
        if (pendingConsent != null) setGDPRConsent(pendingConsent, application);
        if (stackTrace != null) Logger.logInfo(false, "Tapsell", "started from:\n" + stackTrace);
    }

    public static void setGDPRConsent(boolean consent) {
        if (application == null) pendingConsent = consent;
        else setGDPRConsent(consent, application);
    }

    public static void setGDPRConsent(boolean consent, Context context) {
        pendingConsent = null;
        TapsellPlatformController.setConsent(context, consent);
    }

    public static void setDebugMode(boolean debugMode) {
        TapsellPlatformController.setDebugMode(debugMode);
    }

    public static void setRewardListener(TapsellRewardListener listener) {
        TapsellShowListenerManager.getInstance().setAdRewardCallback(listener);
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options, TapsellAdRequestListener listener) {
        TapsellPlatformController.requestAd(context, zoneId, options, listener);
    }

    public static void showAd(Context context, String zoneId, String adId, TapsellShowOptions showOptions, TapsellAdShowListener listener) {
        TapsellPlatformController.showAd(context, zoneId, adId, showOptions, listener);
    }
}
