/*
 * Writes every message to Android's log under the single tag TapsellSDK, with the caller's tag as
 * a prefix in the text. Errors always go out at error level. logInfo is dropped unless it is
 * forced or TapsellPlatformController.debugMode is on, so onConsentChanged also logs only in debug
 * mode.
 */
package ir.tapsell.sdk;

import android.util.Log;

/**
 * The SDK's log: errors and user errors always, information when debug mode is on or forced.
 */
public class Logger {
    private static final String TAG = "TapsellSDK";

    public static void logException(String tag, String message, Throwable e) {
        Log.e(TAG, tag + ": " + message, e);
    }

    public static void logException(String tag, Throwable e) {
        // String.valueOf turns a null exception message into "null".
        logException(tag, String.valueOf(e.getMessage()), e);
    }

    public static void logUserError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String tag, String message) {
        Log.e(TAG, tag + ": " + message);
    }

    public static void logInfo(boolean force, String tag, String message) {
        if (force || TapsellPlatformController.debugMode) Log.i(TAG, tag + ": " + message);
    }

    public static void onConsentChanged(boolean consent) {
        logInfo(false, "Consent", "user consent " + (consent ? "given" : "refused"));
    }
}
