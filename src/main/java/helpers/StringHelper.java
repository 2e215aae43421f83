package helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the toString text of a generated JsonAdapter, as Kotlin's buildString(capacity) does.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String build(int capacity, String text, String expression) {
        String built = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(built, expression);
        return built;
    }
}
