/*
 * Binder stub for the connection response listener. Transaction code 2 reads a zzfa from the
 * incoming data and passes it to P, and every other code returns false.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class f3_2 extends ipc.BinderStub implements g3_2 {

    public f3_2() {
        super("com.google.android.gms.nearby.internal.connection.IConnectionResponseListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return false;
        }
        P(ipc.ParcelCodec.readParcelable(data, zzfa.CREATOR));
        return true;
    }
}
