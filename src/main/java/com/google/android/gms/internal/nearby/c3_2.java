/*
 * Binder interface IConnectionLifecycleListener: one-way calls, codes 2 upwards in method order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface c3_2 extends IInterface {
    void a(zzeu parcel) throws RemoteException;
    void b(zzfc parcel) throws RemoteException;
    void c(zzfe parcel) throws RemoteException;
}
