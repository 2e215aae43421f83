/*
 * Binder interface with three callbacks, each receiving one parcelable: zzfi, zzfk or zzfg.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface k3_2 extends IInterface {
    void M(zzfi parcel) throws RemoteException;

    void n(zzfk parcel) throws RemoteException;

    void z(zzfg parcel) throws RemoteException;
}
