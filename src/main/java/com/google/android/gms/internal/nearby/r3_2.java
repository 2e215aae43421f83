/*
 * Binder interface IResultListener: one-way calls, codes 2 upwards in method order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface r3_2 extends IInterface {
    void l(int statusCode) throws RemoteException;
}
