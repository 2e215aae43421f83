/*
 * Callback the skip button invokes when the user taps it.
 */
package ir.tapsell.sdk.advertiser;

public interface SkipListener {
    void onSkip();
}
