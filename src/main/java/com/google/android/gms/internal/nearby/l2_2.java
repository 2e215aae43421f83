/*
 * GoogleApiClient call holding only an endpoint id. Executing it passes itself and that id to
 * h0_2.r.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class l2_2 extends p2_2 {
    final String a;

    l2_2(q2_2 api, GoogleApiClient googleApiClient, String endpointId) {
        // Null goes as the second super argument, and the q2_2 argument is dropped.
        super(googleApiClient, null);
        this.a = endpointId;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((h0_2) anyClient).r(this, this.a);
    }
}
