/*
 * Fans an ad's lifecycle out to the listeners registered under its id. Impression, impression
 * failure, click and close go first to the EventTracker and then to every listener. Reward, pause,
 * resume and destroy go only to listeners and are never tracked. Listeners stay registered until
 * removeListeners drops all of an ad's listeners at once.
 */
package ir.tapsell.mediation.billboard.ad.state;

import ir.tapsell.mediation.billboard.ad.event.EventTracker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells each ad's listeners (its adapter's show listener, the ad itself) what happens to the ad,
 * and has each event posted and its callbacks called by the tracker.
 */
public final class AdStateNotifier {
    /**
     * Every method defaults to doing nothing, so a listener overrides only the states it needs.
     */
    public interface Listener {
        default void onImpression() {
        }

        default void onImpressionFailure(String message) {
        }

        default void onClick(String elementTag) {
        }

        default void onReward() {
        }

        default void onClose(List<Boolean> completionState) {
        }

        default void onPause() {
        }

        default void onResume() {
        }

        default void onDestroy() {
        }
    }

    /**
     * Copy-on-write lists let a listener be added while another thread loops over the same ad's
     * listeners. The loop sees the list as it was when the loop began.
     */
    private final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();
    private final EventTracker tracker;

    public AdStateNotifier(EventTracker tracker) {
        this.tracker = tracker;
    }

    public void addListener(String adId, Listener listener) {
        // The list keeps duplicates, so the same listener added twice is called twice.
        listeners.computeIfAbsent(adId, id -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void removeListeners(String adId) {
        listeners.remove(adId);
    }

    private List<Listener> of(String adId) {
        List<Listener> list = listeners.get(adId);
        // An unknown or removed id yields an empty list. Its tracked events are still handed to
        // the tracker but reach no listener.
        return list != null ? list : List.of();
    }

    public void onImpression(String adId) {
        tracker.impression(adId);
        for (Listener listener : of(adId)) listener.onImpression();
    }

    public void onImpressionFailure(String adId, String message) {
        tracker.failure(adId, message);
        for (Listener listener : of(adId)) listener.onImpressionFailure(message);
    }

    public void onClick(String adId, String elementTag) {
        tracker.click(adId, elementTag);
        for (Listener listener : of(adId)) listener.onClick(elementTag);
    }

    public void onReward(String adId) {
        for (Listener listener : of(adId)) listener.onReward();
    }

    public void onClose(String adId, List<Boolean> completionState) {
        tracker.closure(adId, completionState);
        for (Listener listener : of(adId)) listener.onClose(completionState);
    }

    public void triggerAdPause(String adId) {
        for (Listener listener : of(adId)) listener.onPause();
    }

    public void triggerAdResume(String adId) {
        for (Listener listener : of(adId)) listener.onResume();
    }

    public void triggerAdDestroy(String adId) {
        for (Listener listener : of(adId)) listener.onDestroy();
    }
}
