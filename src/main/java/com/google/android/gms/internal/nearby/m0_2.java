/*
 * RemoteCall that carries an endpoint id and a listener holder. When accepted, it casts the client
 * to h0_2 and calls q with a new o1_2 built from the q1_2 and the task completion source, followed
 * by the id and the holder.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class m0_2 implements RemoteCall {
    private final q1_2 a;
    private final String b;
    private final ListenerHolder c;

    m0_2(q1_2 connectionsApi, String endpointId, ListenerHolder listenerHolder) {
        this.a = connectionsApi;
        this.b = endpointId;
        this.c = listenerHolder;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((h0_2) client).q(new o1_2<>(this.a, (TaskCompletionSource) completionSource), this.b, this.c);
    }
}
