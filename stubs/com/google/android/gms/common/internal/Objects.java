/*
 * Stand-in for Play services' Objects: null-safe equality and hashing of several values.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
