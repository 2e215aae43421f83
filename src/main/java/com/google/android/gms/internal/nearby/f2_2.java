/*
 * Advertising operation that holds the endpoint name, service id, listener holder and
 * AdvertisingOptions. When executed, it passes itself plus those four values to h0_2.l.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.AdvertisingOptions;

final class f2_2 extends o2_2 {
    final String a;
    final String b;
    final ListenerHolder c;
    final AdvertisingOptions d;

    f2_2(q2_2 owner, GoogleApiClient googleApiClient, String endpointName, String serviceId, ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) {
        // The q2_2 owner is not kept, and only the client is passed to o2_2 together with a null
        // second argument.
        super(googleApiClient, null);
        a = endpointName;
        b = serviceId;
        c = listenerHolder;
        d = advertisingOptions;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((h0_2) anyClient).l(this, a, b, c, d);
    }
}
