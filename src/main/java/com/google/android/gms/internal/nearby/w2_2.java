/*
 * Binder interface IAdvertisingCallback: one-way calls, codes 2 upwards in method order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface w2_2 extends IInterface {
    void b(zzey parcel) throws RemoteException;
}
