/*
 * The class is abstract with empty method bodies, so a subclass overrides only the show events it
 * needs, with or without the TapsellAd.
 */
package ir.tapsell.sdk;

/**
 * The events of an ad's show.
 */
public abstract class TapsellAdShowListener implements NoProguard {
    public void onOpened() {
    }

    public void onOpened(TapsellAd ad) {
    }

    public void onClosed() {
    }

    public void onClosed(TapsellAd ad) {
    }

    public void onError(String message) {
    }

    public void onRewarded(boolean completed) {
    }

    public void onAdClicked() {
    }
}
