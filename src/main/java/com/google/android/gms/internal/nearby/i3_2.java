/*
 * Binder proxy for the IDiscoveryCallback descriptor.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IDiscoveryCallback: each method puts its parcel into a fresh Parcel and sends it
 * one-way, so no reply is read.
 */
final class i3_2 extends ipc.RemoteProxy implements k3_2 {
    i3_2(IBinder iBinder) {
        // This descriptor string is the same one j3_2 registers, so proxy and stub speak the same
        // interface.
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
    }

    @Override
    public final void M(zzfi parcel) throws RemoteException {
        Parcel data = newParcel();
        ipc.ParcelCodec.writeParcelable(data, parcel);
        // Code 2 is what j3_2 dispatches to M; codes 3 and 4 below reach n and z the same way.
        transactNoReply(2, data);
    }

    @Override
    public final void n(zzfk parcel) throws RemoteException {
        Parcel data = newParcel();
        ipc.ParcelCodec.writeParcelable(data, parcel);
        transactNoReply(3, data);
    }

    @Override
    public final void z(zzfg parcel) throws RemoteException {
        Parcel data = newParcel();
        ipc.ParcelCodec.writeParcelable(data, parcel);
        transactNoReply(4, data);
    }
}
