/*
 * Builder for c0_2 that holds three flags starting at false; d() copies them into a new c0_2.
 */
package com.google.android.gms.games.internal;

public final class a0_2 {
    private boolean a = false;
    private boolean b = false;
    private boolean c = false;

    /**
     * The b0_2 argument is ignored, and c0_2.a() passes null for it.
     */
    a0_2(b0_2 unused) {
    }

    static boolean e(a0_2 builder) {
        return builder.c;
    }

    static boolean f(a0_2 builder) {
        return builder.a;
    }

    static boolean g(a0_2 builder) {
        return builder.b;
    }

    // Each setter switches its flag on; the argument is not read
    public final a0_2 a(boolean flag) {
        this.c = true;
        return this;
    }

    public final a0_2 b(boolean flag) {
        this.a = true;
        return this;
    }

    public final a0_2 c(boolean flag) {
        this.b = true;
        return this;
    }

    /**
     * Flags map crosswise: a() sets c, which c0_2.b() reads; b() sets a, which c0_2.c() reads; c()
     * sets b, which c0_2.d() reads.
     */
    public final c0_2 d() {
        return new c0_2(this);
    }
}
