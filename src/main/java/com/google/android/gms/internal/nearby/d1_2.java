/*
 * Deferred remote call that captures an owner, a byte array, an endpoint id string and a listener
 * holder. When run, it hands them to h0_2.k together with an o1_2 that wraps the owner and the
 * task completion source.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class d1_2 implements RemoteCall {
    private final q1_2 a;
    private final byte[] b;
    private final String c;
    private final ListenerHolder d;
    d1_2(q1_2 owner, byte[] payload, String endpointId, ListenerHolder listenerHolder) {
        a = owner;
        b = payload;
        c = endpointId;
        d = listenerHolder;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) throws RemoteException {
        // The client and completion source arrive untyped and are cast to h0_2 and
        // TaskCompletionSource, and other types throw ClassCastException.
        q1_2 owner = a;
        byte[] payload = b;
        String endpointId = c;
        ListenerHolder listenerHolder = d;
        ((h0_2) client).k(new o1_2<>(owner, (TaskCompletionSource) completionSource), payload, endpointId, listenerHolder);
    }
}
