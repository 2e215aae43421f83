/*
 * Operation whose execution only calls h0_2.m on the client. The q2_2 owner is not stored, and
 * only the client goes to p2_2 together with a null second argument.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class g2_2 extends p2_2 {
        g2_2(q2_2 owner, GoogleApiClient googleApiClient) {
            super(googleApiClient, null);
        }

        @Override
        protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
            ((h0_2) anyClient).m();
        }
    }
