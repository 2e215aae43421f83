/*
 * An immutable set of three boolean flags, copied from an a0_2 builder, with value-based equals
 * and hashCode.
 */
package com.google.android.gms.games.internal;

import androidx.annotation.Nullable;

public final class c0_2 {
    public static final c0_2 d;
    private final boolean a;
    private final boolean b;
    private final boolean c;

    static {
        a0_2 builder = a();
        // d is built from a fresh builder in the static block, so all three of its flags are
        // false.
        d = new c0_2(builder);
    }

    c0_2(a0_2 builder) {
        this.a = a0_2.f(builder);
        this.b = a0_2.g(builder);
        this.c = a0_2.e(builder);
    }

    public static a0_2 a() {
        return new a0_2(null);
    }

    /**
     * Getter names do not match field names: b() returns c, c() returns a, and d() returns b.
     */
    public final boolean b() {
        return this.c;
    }

    public final boolean c() {
        return this.a;
    }

    public final boolean d() {
        return this.b;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (other == null || c0_2.class != other.getClass()) {
            return false;
        }
        c0_2 flags = (c0_2) other;
        if (a == flags.a && b == flags.b && c == flags.c) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // For example, a true, b false and c true gives (1*31+0)*31+1 = 962.
        return (((a ? 1 : 0) * 31) + (b ? 1 : 0)) * 31 + (c ? 1 : 0);
    }
}
