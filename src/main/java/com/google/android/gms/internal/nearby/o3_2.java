/*
 * Binder interface IPayloadListener: one-way calls, codes 2 upwards in method order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface o3_2 extends IInterface {
    void a(zzfm parcel) throws RemoteException;
    void G(zzfo parcel) throws RemoteException;
}
