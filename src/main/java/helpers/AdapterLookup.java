package helpers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the adapter that a generated JsonAdapter delegates a property to: no qualifiers, the
 * property name for Moshi's error messages, and the generated code's null check.
 */
public final class AdapterLookup {
    private AdapterLookup() {
    }

    public static <T> JsonAdapter<T> adapter(Moshi moshi, Type type, String propertyName, String expression) {
        JsonAdapter<T> adapter = moshi.adapter(type, Collections.emptySet(), propertyName);
        Intrinsics.checkNotNullExpressionValue(adapter, expression);
        return adapter;
    }
}
