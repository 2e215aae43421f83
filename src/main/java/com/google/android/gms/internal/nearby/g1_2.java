/*
 * Deferred remote call for discovery. It stores the owner, service id, listener holder and
 * DiscoveryOptions. When run, it forwards them to h0_2.n with an o1_2 that wraps the owner and the
 * TaskCompletionSource.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class g1_2 implements RemoteCall {
    private final q1_2 a;
    private final String b;
    private final ListenerHolder c;
    private final DiscoveryOptions d;

    g1_2(q1_2 owner, String serviceId, ListenerHolder listenerHolder, DiscoveryOptions discoveryOptions) {
        a = owner;
        b = serviceId;
        c = listenerHolder;
        d = discoveryOptions;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) throws RemoteException {
        // The casts require an h0_2 client and a TaskCompletionSource, and anything else throws
        // ClassCastException.
        q1_2 owner = a;
        String serviceId = b;
        ListenerHolder listenerHolder = c;
        DiscoveryOptions discoveryOptions = d;
        ((h0_2) client).n(new o1_2<>(owner, (TaskCompletionSource) completionSource), serviceId, listenerHolder, discoveryOptions);
    }
}
