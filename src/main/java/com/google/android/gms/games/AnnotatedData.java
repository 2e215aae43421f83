/*
 * A loaded value together with whether it came from stale data (status 3).
 */
package com.google.android.gms.games;

import androidx.annotation.Nullable;

public final class AnnotatedData<T> {
    @Nullable
    private final T data;
    private final boolean isStale;

    public AnnotatedData(@Nullable T data, boolean isStale) {
        this.data = data;
        this.isStale = isStale;
    }

    @Nullable
    public T get() {
        return data;
    }

    public boolean isStale() {
        return isStale;
    }
}
