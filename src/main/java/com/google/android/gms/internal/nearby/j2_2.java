/*
 * Wraps one GoogleApiClient call that stores an endpoint id, an endpoint name and a listener
 * holder. When executed, it hands itself and those three values to the h0_2 client's p method.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class j2_2 extends p2_2 {
    final String a;
    final String b;
    final ListenerHolder c;

    j2_2(q2_2 api, GoogleApiClient googleApiClient, String endpointId, String endpointName, ListenerHolder listenerHolder) {
        // Null goes as the second super argument, and the q2_2 argument is not stored.
        super(googleApiClient, null);
        this.a = endpointId;
        this.b = endpointName;
        this.c = listenerHolder;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((h0_2) anyClient).p(this, this.a, this.b, this.c);
    }
}
