/*
 * Packages a connection request as a RemoteCall that holds the endpoint name, endpoint id,
 * listener holder and options. When the framework calls accept with the client and a
 * TaskCompletionSource, it forwards everything to the client's h method. The outcome reaches the
 * caller's Task through an o1_2 built from the q1_2 and that completion source.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestConnectionCall implements RemoteCall {
    private final q1_2 api;
    private final String endpointName;
    private final String endpointId;
    private final ListenerHolder listenerHolder;
    private final ConnectionOptions options;

    RequestConnectionCall(q1_2 api, String endpointName, String endpointId, ListenerHolder listenerHolder, ConnectionOptions options) {
        this.api = api;
        this.endpointName = endpointName;
        this.endpointId = endpointId;
        this.listenerHolder = listenerHolder;
        this.options = options;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        h0_2 nearbyConnectionsClient = (h0_2) client;
        // A new o1_2 is made for each call, so each request completes only its own
        // TaskCompletionSource.
        o1_2 connectionsCallbackClient = new o1_2<>(api, (TaskCompletionSource) taskCompletionSource);
        // The arguments go in the order name, id, holder, options; swapping the two strings would
        // still compile but send the wrong values.
        nearbyConnectionsClient.h(connectionsCallbackClient, endpointName, endpointId, listenerHolder, options);
    }
}
