/*
 * Fluent builder that fills one zzgq instance through chained setters and hands back that same
 * instance from d().
 */
package com.google.android.gms.internal.nearby;

import androidx.annotation.Nullable;

public final class d5 {
    private final zzgq a = new zzgq(null);

    public final d5 a(@Nullable r3_2 callback) {
        a.b = callback;
        return this;
    }

    public final d5 b(String[] serviceIds) {
        a.c = serviceIds;
        return this;
    }

    public final d5 c(@Nullable zzgd options) {
        a.d = options;
        return this;
    }

    /**
     * Repeated d() calls return the same object, so later setter calls still change it.
     */
    public final zzgq d() {
        return a;
    }
}
