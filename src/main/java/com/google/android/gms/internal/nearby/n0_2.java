/*
 * m1_2 action holding one string. When run, it passes the result holder and that string to the
 * client's r method, in the same argument order that l2_2 uses for r.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BaseImplementation;

final class n0_2 implements m1_2 {
    private final String a;

    n0_2(String str) {
        this.a = str;
    }

    @Override
    public final void a(h0_2 connectionsClient, BaseImplementation.ResultHolder resultHolder) throws RemoteException {
        String str = this.a;
        int unusedField = q1_2.f;
        connectionsClient.r(resultHolder, str);
    }
}
