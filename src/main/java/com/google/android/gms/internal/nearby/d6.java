/*
 * The absent value of e6.
 */
package com.google.android.gms.internal.nearby;

/**
 * A single shared instance, b, stands for a missing value: a() reports false and b() throws.
 */
final class d6 extends e6<Object> {
    static final d6 b = new d6();

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object b() {
        throw new IllegalStateException("value is absent");
    }
}
