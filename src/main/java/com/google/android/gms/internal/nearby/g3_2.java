/*
 * Binder interface with one call, P, that receives a zzfa response.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface g3_2 extends IInterface {
    void P(zzfa response) throws RemoteException;
}
