/*
 * Tells the EndpointDiscoveryCallback that an endpoint was lost.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

/**
 * Built from a zzfk event; only the parcel is kept, and its zza value is reported as the lost
 * endpoint.
 */
final class o_2 extends x_2 {
    final zzfk a;

    o_2(DiscoveryCallbackAdapter adapter, zzfk parcel) {
        super(null);
        a = parcel;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointLost(a.zza());
    }
}
