/*
 * Wraps a GoogleApiClient call that carries an endpoint id and a listener holder. On execution it
 * casts the client to h0_2 and calls q, passing itself as the first argument.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class k2_2 extends p2_2 {
    final String a;
    final ListenerHolder b;

    k2_2(q2_2 api, GoogleApiClient googleApiClient, String endpointId, ListenerHolder listenerHolder) {
        // The q2_2 argument is not kept.
        super(googleApiClient, null);
        this.a = endpointId;
        this.b = listenerHolder;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((h0_2) anyClient).q(this, this.a, this.b);
    }
}
