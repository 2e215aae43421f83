package ir.tapsell.sdk;

/**
 * Told of the end of every rewarded ad's show, and whether it was watched to the end.
 */
public interface TapsellRewardListener extends NoProguard {
    void onAdShowFinished(TapsellAd ad, boolean completed);
}
