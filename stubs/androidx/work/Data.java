package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the work scheduler's Data (androidx.work is served only as an AAR): the input values
 * of a scheduled task, read by key.
 */
public final class Data {
    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
