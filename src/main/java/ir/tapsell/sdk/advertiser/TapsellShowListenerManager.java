/*
 * Keeps one show listener per ad, keyed by the string form of the ad's suggestion id, plus one
 * static reward listener shared by every instance. Each notify method first checks that a listener
 * is registered under the key and then hands a Runnable to ThreadUtils.runOnMainThread. The Runnable looks
 * the listener up again when it runs, so a listener removed in between is skipped. Callers must
 * subscribe with the same id string that getSuggestionId().toString() gives, or no callback ever
 * fires.
 */
package ir.tapsell.sdk.advertiser;

import ir.tapsell.sdk.NoProguard;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.sdk.Logger;

public class TapsellShowListenerManager implements NoProguard {

    private static final String TAG = "TapsellShowListenerManager";
    /**
     * One permit, held only while getInstance creates the instance, inside the lock that
     * synchronized already takes.
     */
    private static final Semaphore instantiation_lock = new Semaphore(1);

    private static TapsellShowListenerManager instance;

    private final Map<String, TapsellAdShowListener> showListeners;
    /**
     * Static, so a reward callback set through any instance is the one read later by
     * adShowFinished on every instance.
     */
    static TapsellRewardListener listener;

    /**
     * Creates the instance lazily on first use. If acquire throws, the error is only logged, and
     * creation and release still happen.
     */
    public static synchronized TapsellShowListenerManager getInstance() {
        if (instance == null) {
            try {
                TapsellShowListenerManager.instantiation_lock.acquire();
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
            if (instance == null) {
                instance = new TapsellShowListenerManager();
            }
            TapsellShowListenerManager.instantiation_lock.release();
        }
        return instance;
    }

    public TapsellShowListenerManager() {
        // Wrapped so that puts, removes and the lookups made by posted runnables all go through
        // one lock on the map.
        showListeners = Collections.synchronizedMap(new HashMap<String, TapsellAdShowListener>());
    }

    /**
     * A null listener is ignored, so any listener already stored for adId stays. A second non-null
     * listener for the same id replaces the first.
     */
    public void subscribeAdShowCallbacks(String adId, TapsellAdShowListener listener) {
        if (listener != null) {
            showListeners.put(adId, listener);
        }
    }

    public void removeAdShowListener(String id) {
        showListeners.remove(id);
    }

    /**
     * Unlike the other notify methods, this one takes the id directly. The message passed to
     * onError is fixed.
     */
    public void notifyAdError(final String suggestionId) {
        if (showListeners.containsKey(suggestionId)) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Read again here because removeAdShowListener may run between the containsKey
                    // check and this Runnable.
                    TapsellAdShowListener listener = showListeners.get(suggestionId);
                    if (listener != null) {
                        listener.onError("There was an unexpected error while trying to show the ad.");
                    }
                }
            });
        }
    }

    public void notifyAdClosed(final TapsellAd ad) {
        String suggestionId = ad.getAdSuggestion().getSuggestionId().toString();
        if (showListeners.containsKey(suggestionId)) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    TapsellAdShowListener listener = showListeners.get(suggestionId);
                    if (listener != null) {
                        // Both overloads fire in this order: first the one with no arguments, then
                        // the one that takes the ad.
                        listener.onClosed();
                        listener.onClosed(ad);
                    }
                }
            });
        }
    }

    public void notifyAdClicked(final TapsellAd ad) {
        String suggestionId = ad.getAdSuggestion().getSuggestionId().toString();
        if (showListeners.containsKey(suggestionId)) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    TapsellAdShowListener listener = showListeners.get(suggestionId);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        }
    }

    public void notifyAdOpened(final TapsellAd ad) {
        String suggestionId = ad.getAdSuggestion().getSuggestionId().toString();
        if (showListeners.containsKey(suggestionId)) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    TapsellAdShowListener listener = showListeners.get(suggestionId);
                    if (listener != null) {
                        listener.onOpened();
                        listener.onOpened(ad);

                    }
                }
            });
        }

    }

    public void setAdRewardCallback(TapsellRewardListener listener) {
        TapsellShowListenerManager.listener = listener;
    }

    /**
     * Does nothing unless the ad, its suggestion and its id are non-null, the ad is rewarded and a
     * show listener is registered. For a non-rewarded ad, nothing is posted and the static reward
     * listener is not called either.
     */
    public void adShowFinished(final TapsellAd ad, final boolean rewarded) {
        if (ad != null && ad.getAdSuggestion() != null && ad.getAdSuggestion().getSuggestionId() != null) {
            final String suggestionId = ad.getAdSuggestion().getSuggestionId().toString();
            if (ad.isRewardedAd() && showListeners.containsKey(suggestionId)) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        TapsellAdShowListener listener = showListeners.get(suggestionId);
                        if (listener != null) {
                            listener.onRewarded(rewarded);
                        }
                        // The static reward listener is read at run time, so whatever
                        // setAdRewardCallback stored last is the one called.
                        TapsellRewardListener rewardListener = TapsellShowListenerManager.listener;
                        if (rewardListener != null) {
                            rewardListener.onAdShowFinished(ad, rewarded);
                        }
                    }
                });
            }
        }
    }
}
