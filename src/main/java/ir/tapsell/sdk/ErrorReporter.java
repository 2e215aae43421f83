/*
 * Sends SDK errors to report.ErrorReporter, passing the error type as its enum constant name, and
 * hands stack traces to StackTraceHolder for inspection. reportInitialization calls the analytics
 * address through WebServices only when an address is given.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.sdkErrorLogModels.SdkErrorTypeEnum;
import ir.tapsell.sdk.network.remote.WebServices;
import util.StackTraceHolder;

/**
 * Sends the SDK's errors to the server, and tells the app's analytics address of a start.
 */
public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public static void report(Context context, String message, SdkErrorTypeEnum type) {
        report.ErrorReporter.report(context, message, type.name());
    }

    public void reportStackTrace(StackTraceElement[] stackTrace) {
        StackTraceHolder.getInstance().inspect(stackTrace);
    }

    public void reportInitialization(String analyticsAddress) {
        // A null or empty address sends nothing.
        if (analyticsAddress != null && !analyticsAddress.isEmpty()) WebServices.callUrl(analyticsAddress);
    }
}
