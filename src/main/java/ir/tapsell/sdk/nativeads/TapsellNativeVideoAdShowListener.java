/*
 * Notified when a shown native video ad is clicked or finishes.
 */
package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.NoProguard;

public interface TapsellNativeVideoAdShowListener extends NoProguard {

    void onAdClicked();

    void onAdFinished(String adId);

}
