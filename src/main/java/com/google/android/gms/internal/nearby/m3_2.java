/*
 * Binder proxy for the IPayloadListener descriptor that also implements o3_2.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class m3_2 extends ipc.RemoteProxy implements o3_2 {
    m3_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IPayloadListener");
    }

    @Override
    public final void a(zzfm payload) throws android.os.RemoteException {
        android.os.Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, payload);
        transactNoReply(2, parcel);
    }

    @Override
    public final void G(zzfo update) throws android.os.RemoteException {
        android.os.Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, update);
        transactNoReply(3, parcel);
    }
}
