/*
 * Tells the ConnectionLifecycleCallback the result of a connection.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;

/**
 * Holds one connection-result parcel and, when delivered, passes its endpoint value and a
 * resolution built from its status code to the ConnectionLifecycleCallback.
 */
final class g_2 extends x_2 {
    final zzfc a;

    g_2(h_2 outer, zzfc resultParcel) {
        super(null);
        a = resultParcel;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((ConnectionLifecycleCallback) listener).onConnectionResult(a.zza(), new ConnectionResolution(h0_2.g(a.zzb())));
    }
}
