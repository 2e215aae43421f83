/*
 * Stand-in for Play services' Preconditions: argument checks that throw on a null.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

/**
 * Only null checks here; Play services also checks arguments, state and threads.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(@Nullable T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
