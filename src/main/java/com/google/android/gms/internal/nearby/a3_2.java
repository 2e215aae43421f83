/*
 * Binder proxy for the IConnectionLifecycleListener descriptor.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends IConnectionLifecycleListener calls to a remote binder. Each method writes its one
 * parcelable into a new parcel and sends it without waiting for a reply: a as code 2, b as code 3,
 * c as code 4. These match the cases b3_2 dispatches on.
 */
final class a3_2 extends ipc.RemoteProxy implements c3_2 {
    a3_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
    }

    @Override
    public final void a(zzeu parcel) throws RemoteException {
        Parcel data = newParcel();
        ipc.ParcelCodec.writeParcelable(data, parcel);
        transactNoReply(2, data);
    }

    @Override
    public final void b(zzfc parcel) throws RemoteException {
        Parcel data = newParcel();
        ipc.ParcelCodec.writeParcelable(data, parcel);
        transactNoReply(3, data);
    }

    @Override
    public final void c(zzfe parcel) throws RemoteException {
        Parcel data = newParcel();
        ipc.ParcelCodec.writeParcelable(data, parcel);
        transactNoReply(4, data);
    }
}
