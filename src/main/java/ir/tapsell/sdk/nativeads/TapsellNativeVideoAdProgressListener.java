/*
 * Reports a native video ad's playback progress as a percentage.
 */
package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.NoProguard;

public interface TapsellNativeVideoAdProgressListener extends NoProguard {

    void onNativeAdProgress(String adId, int percent);
}
