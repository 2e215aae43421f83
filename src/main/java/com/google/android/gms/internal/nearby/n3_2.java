/*
 * Receives IPayloadListener transactions and hands each one to its method.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IPayloadListener, extended by payload listeners such as w_2, which implement a
 * and G.
 */
public abstract class n3_2 extends ipc.BinderStub implements o3_2 {
    public n3_2() {
        super("com.google.android.gms.nearby.internal.connection.IPayloadListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 2 reads a zzfm for a and code 3 a zzfo for G; any other code returns false as
        // unhandled.
        switch (code) {
            case 2:
                a(ipc.ParcelCodec.readParcelable(data, zzfm.CREATOR));
                return true;
            case 3:
                G(ipc.ParcelCodec.readParcelable(data, zzfo.CREATOR));
                return true;
            default:
                return false;
        }
    }
}
