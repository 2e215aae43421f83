/*
 * Requests native video suggestions for a zone and passes whatever
 * AdAvailabilityChecker.findAvailableAd picks from the response to the listener, on the main
 * thread. Failures are sorted there too: the message "Ad UnAvailable" becomes onNoAdAvailable, and
 * any other message becomes onError.
 */
package ir.tapsell.sdk.nativeads;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;

import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.sdk.AdAvailabilityChecker;
import ir.tapsell.sdk.AdRequest;
import ir.tapsell.sdk.SuggestionCallback;
import ir.tapsell.sdk.TapsellPlatformController;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.repository.Network;

/**
 * Native video requests: the server's suggestion for a zone goes to the listener.
 */
public class TapsellNativeManager {

    public static void getNativeVideoAd(Activity activity, String zoneId, HashMap<String, String> extraParams, int count,
                                        TapsellNativeVideoAdRequestListener listener) {
        // Without initialization, the listener gets onError at once, on the caller's thread, and
        // no request is made.
        if (!TapsellPlatformController.initialized) {
            listener.onError("Tapsell must be initialized before requesting ad");
            return;
        }
        AdRequest request = new AdRequest.AdRequestBuilder().setZoneId(zoneId).setAdType(AdTypeEnum.NATIVE_VIDEO)
                .setSdkPlatform(SdkPlatformEnum.TAPSELL_PLUS).setExtraParams(extraParams).build();
        Network.getInstance().loadNativeVideoSuggestions(request, activity, new SuggestionCallback() {
            @Override
            public void onSuccess(SuggestionListResponseModel response) {
                // The cast relies on the response being the native video list that this request
                // loads.
                ThreadUtils.runOnMainThread(() -> listener.onAdAvailable(AdAvailabilityChecker.findAvailableAd((SuggestionListNativeVideoResponseModel) response)));
            }

            @Override
            public void onFailed(String message) {
                ThreadUtils.runOnMainThread(() -> {
                    // This is an exact, case-sensitive match. A null message is not equal, so it
                    // goes to onError.
                    if ("Ad UnAvailable".equals(message)) listener.onNoAdAvailable();
                    else listener.onError(message);
                });
            }
        });
    }
}
