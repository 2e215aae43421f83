/*
 * Delivers one zzfa to a ConnectionResponseCallback. The middle value passes through h0_2.g before
 * onConnectionResponse receives all three.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.Connections;

final class k_2 extends x_2 {
    final zzfa a;

    k_2(l_2 adapter, zzfa response) {
        super(null);
        this.a = response;
    }

    @Override
    public final void notifyListener(Object listener) {
        zzfa connectionResponse = this.a;
        ((Connections.ConnectionResponseCallback) listener).onConnectionResponse(connectionResponse.zza(), h0_2.g(connectionResponse.zzb()), connectionResponse.c());
    }
}
