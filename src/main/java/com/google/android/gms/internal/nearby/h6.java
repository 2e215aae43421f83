/*
 * A present value of e6.
 */
package com.google.android.gms.internal.nearby;

/**
 * Holds the value given to the constructor; a() always answers true and b() returns that value as
 * stored.
 */
final class h6<T> extends e6<T> {
    private final T a;

    h6(T value) {
        a = value;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final T b() {
        return a;
    }
}
