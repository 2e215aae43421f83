/*
 * c() returns d6.b cast to the caller's type, and d() wraps a value in an h6.
 */
package com.google.android.gms.internal.nearby;

import java.io.Serializable;
import java.util.Objects;

public abstract class e6<T> implements Serializable {

    public static <T> e6<T> c() {
        return (e6<T>) d6.b;
    }

    public static <T> e6<T> d(T value) {
        // Objects.requireNonNull makes d(null) throw a NullPointerException.
        return new h6<>(Objects.requireNonNull(value));
    }

    e6() {
    }

    public abstract boolean a();

    public abstract T b();
}
