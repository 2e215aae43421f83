/*
 * Hands a transfer update to the PayloadCallback.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.PayloadCallback;

/**
 * Forwards a transfer update, passing the parcel's zza and c values unchanged.
 */
final class z_2 extends x_2 {
    final zzfo a;

    z_2(d0_2 listener, zzfo payloadTransferParcel) {
        super(null);
        a = payloadTransferParcel;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((PayloadCallback) listener).onPayloadTransferUpdate(a.zza(), a.c());
    }
}
