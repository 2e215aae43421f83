/*
 * RemoteCall that carries an endpoint id, an endpoint name and a listener holder to the h0_2
 * client's p method. When accepted, it wraps the task completion source together with the q1_2 in
 * a new o1_2 and passes that as the first argument.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class l0_2 implements RemoteCall {
    private final q1_2 a;
    private final String b;
    private final String c;
    private final ListenerHolder d;

    l0_2(q1_2 connectionsApi, String endpointId, String endpointName, ListenerHolder listenerHolder) {
        this.a = connectionsApi;
        this.b = endpointId;
        this.c = endpointName;
        this.d = listenerHolder;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        h0_2 connectionsClient = (h0_2) client;
        // A fresh o1_2 per call ties each invocation to its own completion source.
        connectionsClient.p(new o1_2<>(this.a, (TaskCompletionSource) completionSource), this.b, this.c, this.d);
    }
}
