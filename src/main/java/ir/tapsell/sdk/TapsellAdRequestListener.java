package ir.tapsell.sdk;

/**
 * The end of an ad request: the id of the ad now ready for the zone, or why there is none.
 */
public abstract class TapsellAdRequestListener implements NoProguard {
    public void onAdAvailable(String adId) {
    }

    public void onError(String message) {
    }
}
