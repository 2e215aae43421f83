/*
 * Receives a native video ad request's outcome: the ad, an error message, no ad, or no network.
 */
package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.NoProguard;
import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;

public interface TapsellNativeVideoAdRequestListener extends NoProguard {
    void onAdAvailable(NativeVideoAdSuggestion ad);

    void onError(String message);

    void onNoAdAvailable();

    void onNoNetwork();
}
