package report;

import android.content.Context;

import ir.tapsell.plus.SdkUtils;
import network.ApiClient;

/**
 * Sends an error of the plus layer to the server, with the device and app facts.
 */
public class ErrorReporter {

    public static void report(Context context, String message, String errorType) {
        ApiClient.sendErrorReport(SdkUtils.buildErrorReport(context, message, errorType));
    }
}
