/*
 * Lifecycle listener: hands connection events to a ConnectionLifecycleCallback and keeps the
 * endpoints whose connection has been initiated but has no result yet.
 */
package com.google.android.gms.internal.nearby;

import androidx.collection.ArraySet;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import java.util.Set;

final class h_2 extends b3_2 {
    private final ListenerHolder<ConnectionLifecycleCallback> a;
    private final Set<String> b = new ArraySet<>();

    h_2(ListenerHolder<ConnectionLifecycleCallback> listenerHolder) {
        a = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final synchronized void a(zzeu parcel) {
        b.add(parcel.zza());
        a.notifyListener(new e_2(this, parcel));
    }

    @Override
    public final synchronized void b(zzfc parcel) {
        b.remove(parcel.zza());
        a.notifyListener(new g_2(this, parcel));
    }

    @Override
    public final synchronized void c(zzfe parcel) {
        a.notifyListener(new d_2(this, parcel));
    }

    // A connection that ends without a result is reported as an error.
    final synchronized void d(String endpointId) {
        if (b.remove(endpointId)) {
            a.notifyListener(new f_2(this, endpointId));
        }
    }
}
