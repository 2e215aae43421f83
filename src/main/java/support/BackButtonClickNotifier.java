package support;

import callbacks.Action;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The back-button handlers of each shown ad, by ad id; the ad's screen runs them on back.
 */
public final class BackButtonClickNotifier {
    public final Map<String, List<Action>> handlers = new ConcurrentHashMap<>();

    public void register(String adId, Action action) {
        handlers.computeIfAbsent(adId, id -> new CopyOnWriteArrayList<>()).add(action);
    }

    public void clear(String adId) {
        handlers.remove(adId);
    }
}
