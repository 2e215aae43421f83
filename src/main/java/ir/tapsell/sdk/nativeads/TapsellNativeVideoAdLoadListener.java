package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.NoProguard;

/**
 * The end of building a native video ad's view.
 */
public interface TapsellNativeVideoAdLoadListener extends NoProguard {
    void onRequestFilled(TapsellNativeVideoAd ad);

    void onError(String message);

    void onNoAdAvailable();

    void onNoNetwork();
}
