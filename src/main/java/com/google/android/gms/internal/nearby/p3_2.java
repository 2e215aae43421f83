/*
 * Binder proxy for the IResultListener descriptor.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IResultListener; calls are one-way, so nothing is read back.
 */
final class p3_2 extends ipc.RemoteProxy implements r3_2 {
    p3_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IResultListener");
    }

    @Override
    public final void l(int statusCode) throws RemoteException {
        Parcel parcel = newParcel();
        // Only the raw status int is written; q3_2 reads it back with readInt under code 2.
        parcel.writeInt(statusCode);
        transactNoReply(2, parcel);
    }
}
