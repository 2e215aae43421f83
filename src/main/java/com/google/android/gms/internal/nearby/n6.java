/*
 * Listener registrations of the APIs, by API class: a registration is dropped with f when its
 * call fails (l6).
 */
package com.google.android.gms.internal.nearby;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import java.util.Map;
import java.util.Set;

/**
 * Every q1_2 shares one instance through its static field g, and all three methods synchronize on
 * it.
 */
final class n6 {
    /**
     * Each method builds a fresh m6 from the API with a null second part, so e, f and g reach the
     * same set only through m6 equality.
     */
    private final Map<m6, Set<ListenerHolder.ListenerKey>> a = new ArrayMap<>();

    /**
     * The set for an API is created on first use; adding the same key twice keeps a single entry.
     */
    final synchronized void e(GoogleApi googleApi, ListenerHolder.ListenerKey listenerKey) {
        m6 key = new m6(googleApi, null);
        Set<ListenerHolder.ListenerKey> keys = a.get(key);
        if (keys == null) {
            keys = new ArraySet<>();
            a.put(key, keys);
        }
        keys.add(listenerKey);
    }

    /**
     * Removing under an API that was never registered does nothing, and an emptied set stays in
     * the map.
     */
    final synchronized void f(GoogleApi googleApi, ListenerHolder.ListenerKey listenerKey) {
        Set<ListenerHolder.ListenerKey> keys = a.get(new m6(googleApi, null));
        if (keys != null) {
            keys.remove(listenerKey);
        }
    }

    /**
     * True only if e added this key for the API and f has not removed it since.
     */
    final synchronized boolean g(GoogleApi googleApi, ListenerHolder.ListenerKey listenerKey) {
        Set<ListenerHolder.ListenerKey> keys = a.get(new m6(googleApi, null));
        return keys != null && keys.contains(listenerKey);
    }
}
