package support;

import callbacks.Action;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The orientation-change handler of each shown ad, by ad id.
 */
public final class OrientationChangeNotifier {
    public final Map<String, Action> handlers = new ConcurrentHashMap<>();
}
