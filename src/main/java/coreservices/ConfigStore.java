/*
 * Keeps the latest config values in a concurrent map: save merges entries in, and getInt reads one
 * back as an int.
 */
package coreservices;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The billboard's settings, as its config fetch last stored them.
 */
public final class ConfigStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void save(Map<String, ?> config) {
        for (Map.Entry<String, ?> entry : config.entrySet()) {
            // ConcurrentHashMap rejects null values, so those entries are skipped and any earlier
            // value stays.
            if (entry.getValue() != null) values.put(entry.getKey(), entry.getValue());
        }
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // A missing or non-numeric value gives the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
