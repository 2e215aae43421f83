/*
 * Fluent builder that writes each setter argument into one zzgu and returns itself so that calls
 * chain. i() returns that same zzgu, which later setter calls still change.
 */
package com.google.android.gms.internal.nearby;

import androidx.annotation.Nullable;

import com.google.android.gms.nearby.connection.AdvertisingOptions;

public final class g5 {
    private final zzgu a = new zzgu(null);

    public final g5 a(@Nullable StartAdvertisingResultListener listener) {
        a.b = listener;
        return this;
    }

    public final g5 b(@Nullable w2_2 payloadListener) {
        a.c = payloadListener;
        return this;
    }

    public final g5 c(@Nullable String name) {
        a.d = name;
        return this;
    }

    public final g5 d(String serviceId) {
        a.e = serviceId;
        return this;
    }

    /**
     * The timeout is stored as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    public final g5 e(long timeout) {
        a.f = timeout;
        return this;
    }

    public final g5 f(AdvertisingOptions options) {
        a.g = options;
        return this;
    }

    public final g5 g(@Nullable c3_2 delegateCallback) {
        a.h_3 = delegateCallback;
        return this;
    }

    public final g5 h(@Nullable byte[] info) {
        a.i = info;
        return this;
    }

    public final zzgu i() {
        return a;
    }
}
