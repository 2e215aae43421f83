/*
 * Deferred remote call for advertising. It stores the owner, endpoint name, service id, listener
 * holder and AdvertisingOptions. When run, it forwards them to h0_2.l together with an o1_2 built
 * from the owner and the TaskCompletionSource.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class e1_2 implements RemoteCall {
    private final q1_2 a;
    private final String b;
    private final String c;
    private final ListenerHolder d;
    private final AdvertisingOptions e;

    e1_2(q1_2 owner, String endpointName, String serviceId, ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) {
        a = owner;
        b = endpointName;
        c = serviceId;
        d = listenerHolder;
        e = advertisingOptions;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) throws RemoteException {
        // The arguments to h0_2.l go in the order name, service id, holder, options. Because both
        // strings share a type, swapping them would still compile but would send the wrong values.
        q1_2 owner = a;
        String endpointName = b;
        String serviceId = c;
        ListenerHolder listenerHolder = d;
        AdvertisingOptions advertisingOptions = e;
        ((h0_2) client).l(new o1_2<>(owner, (TaskCompletionSource) completionSource), endpointName, serviceId, listenerHolder, advertisingOptions);
    }
}
