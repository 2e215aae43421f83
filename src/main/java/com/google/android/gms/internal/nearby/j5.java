/*
 * Fluent builder for a zzgy. Each setter writes one field of the single instance created with the
 * builder and returns this, so calls can chain; f returns that same instance.
 */
package com.google.android.gms.internal.nearby;

import androidx.annotation.Nullable;

import com.google.android.gms.nearby.connection.DiscoveryOptions;

public final class j5 {
    /**
     * Shared by every call and never copied, so setters called after f still change the object f
     * returned.
     */
    private final zzgy a = new zzgy(null);

    public final j5 a(@Nullable r3_2 callback) {
        zzgy discoveryRequest = a;
        discoveryRequest.b = callback;
        return this;
    }

    public final j5 b(String name) {
        zzgy discoveryRequest = a;
        discoveryRequest.c = name;
        return this;
    }

    public final j5 c(long timeout) {
        zzgy discoveryRequest = a;
        discoveryRequest.d = timeout;
        return this;
    }

    public final j5 d(DiscoveryOptions options) {
        zzgy discoveryRequest = a;
        discoveryRequest.e = options;
        return this;
    }

    public final j5 e(@Nullable k3_2 listener) {
        zzgy discoveryRequest = a;
        discoveryRequest.f = listener;
        return this;
    }

    public final zzgy f() {
        return a;
    }
}
