/*
 * Binder proxy for the connection response listener interface that passes the wrapped IBinder and
 * its descriptor to ipc.RemoteProxy.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class e3_2 extends ipc.RemoteProxy implements g3_2 {

    e3_2(IBinder binder) {
        super(binder, "com.google.android.gms.nearby.internal.connection.IConnectionResponseListener");
    }

    @Override
    public final void P(zzfa response) throws android.os.RemoteException {
        android.os.Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, response);
        transactNoReply(2, parcel);
    }
}
