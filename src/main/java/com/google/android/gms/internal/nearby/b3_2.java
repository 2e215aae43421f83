/*
 * Receives IConnectionLifecycleListener transactions and hands each one to its method.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Decodes IConnectionLifecycleListener transactions. For codes 2, 3 and 4 it reads one parcelable
 * with that type's CREATOR and calls a, b or c, the same pairing a3_2 uses when sending. Other
 * codes return false.
 */
public abstract class b3_2 extends ipc.BinderStub implements c3_2 {
    public b3_2() {
        super("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // No reply is written for any code, since the sender does not wait for one.
        switch (code) {
            case 2:
                a(ipc.ParcelCodec.readParcelable(data, zzeu.CREATOR));
                return true;
            case 3:
                b(ipc.ParcelCodec.readParcelable(data, zzfc.CREATOR));
                return true;
            case 4:
                c(ipc.ParcelCodec.readParcelable(data, zzfe.CREATOR));
                return true;
            default:
                return false;
        }
    }
}
