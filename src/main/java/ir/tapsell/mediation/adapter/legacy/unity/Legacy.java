/*
 * Static entry points that turn native-ad click, impression and impression-failure reports, each
 * keyed by a request id, into tasks posted through Dispatcher.
 */
package ir.tapsell.mediation.adapter.legacy.unity;

import legacy.NativeAdClickTask;
import legacy.NativeAdImpressionFailureTask;
import legacy.NativeAdImpressionTask;

import component.Dispatcher;

public class Legacy {
    public static void onNativeAdClick(final String requestId) {
        // A null request id is dropped silently rather than posted; every method here has the same
        // guard.
        if (requestId == null) {
            return;
        }
        Dispatcher.post(new NativeAdClickTask(requestId));
    }

    public static void onNativeAdImpression(final String requestId) {
        if (requestId == null) {
            return;
        }
        Dispatcher.post(new NativeAdImpressionTask(requestId));
    }

    public static void onNativeAdImpressionFailure(final String requestId, final String message) {
        if (requestId == null) {
            return;
        }
        // Only the request id is checked; the message may be null and is passed on as is.
        Dispatcher.post(new NativeAdImpressionFailureTask(requestId, message));
    }
}
