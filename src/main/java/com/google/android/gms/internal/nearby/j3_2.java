/*
 * Receives IDiscoveryCallback transactions and hands each one to its method.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IDiscoveryCallback: subclasses implement M, n and z, and dispatchTransaction
 * decodes the parcel for each code.
 */
public abstract class j3_2 extends ipc.BinderStub implements k3_2 {
    public j3_2() {
        super("com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The codes mirror i3_2: 2 carries a zzfi to M, 3 a zzfk to n, and 4 a zzfg to z.
        switch (code) {
            case 2:
                M(ipc.ParcelCodec.readParcelable(data, zzfi.CREATOR));
                return true;
            case 3:
                n(ipc.ParcelCodec.readParcelable(data, zzfk.CREATOR));
                return true;
            case 4:
                z(ipc.ParcelCodec.readParcelable(data, zzfg.CREATOR));
                return true;
            default:
                // Any other code answers false, so this stub leaves the transaction unhandled.
                return false;
        }
    }
}
