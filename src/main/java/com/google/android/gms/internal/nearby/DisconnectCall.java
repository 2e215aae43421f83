/*
 * Stateless p1_2 call that invokes the d method of the h0_2 client; it has no fields, so one
 * INSTANCE is shared by every caller.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

final class DisconnectCall implements p1_2 {
    static final p1_2 INSTANCE = new DisconnectCall();

    private DisconnectCall() {
    }

    @Override
    public final void a(h0_2 client) throws RemoteException {
        int apiVersion = q1_2.f;
        client.d();
    }
}
