/*
 * Delivers one zzey to a ConnectionRequestListener by passing its three accessor values to
 * onConnectionRequest.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.Connections;

final class i_2 extends x_2 {
    final zzey a;

    i_2(j_2 adapter, zzey request) {
        // Passes null to x_2; the j_2 adapter argument is not kept.
        super(null);
        this.a = request;
    }

    @Override
    public final void notifyListener(Object listener) {
        zzey connectionRequest = this.a;
        ((Connections.ConnectionRequestListener) listener).onConnectionRequest(connectionRequest.zza(), connectionRequest.zzb(), connectionRequest.c());
    }
}
