/*
 * Operation that sends one byte payload to several endpoints. On execution it turns the stored
 * endpoint list into a String array and wraps the bytes with Payload.fromBytes. It then calls
 * h0_2.a with this operation as the first argument and true as the last.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.connection.Payload;

import java.util.List;

final class e2_2 extends p2_2 {
        final List a;
        final byte[] b;

        e2_2(q2_2 owner, GoogleApiClient googleApiClient, List endpointIds, byte[] payloadBytes) {
            super(googleApiClient, null);
            a = endpointIds;
            b = payloadBytes;
        }

        @Override
        protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
            ((h0_2) anyClient).a(this, (String[]) a.toArray(new String[0]), Payload.fromBytes(b), true);
        }
    }
