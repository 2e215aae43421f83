/*
 * Receives IStartAdvertisingResultListener binder transactions and turns code 2 into a call to
 * onStartAdvertisingResult, which subclasses implement.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class StartAdvertisingResultStub extends ipc.BinderStub implements StartAdvertisingResultListener {
  public StartAdvertisingResultStub() {
    super("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Returning false reports that any code other than 2 was not handled here.
    if (code != 2) {
      return false;
    }
    // c1_2.b reads a zzfq from data using zzfq.CREATOR, and that object goes to the listener
    // method.
    onStartAdvertisingResult(ipc.ParcelCodec.readParcelable(data, zzfq.CREATOR));
    return true;
  }
}
