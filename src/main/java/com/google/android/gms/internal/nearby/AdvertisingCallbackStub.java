/*
 * Receives IAdvertisingCallback binder transactions. Code 2 reads a zzey and passes it to b, code
 * 3 reads a zzfs, and any other code returns false.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingCallbackStub extends ipc.BinderStub implements w2_2 {

  public AdvertisingCallbackStub() {
    super("com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 2) {
      if (code != 3) {
        return false;
      }
      // Transaction 3 is read from the parcel but not dispatched.
      zzfs disconnectParcel = ipc.ParcelCodec.readParcelable(data, zzfs.CREATOR);
    } else {
      // The zzey built by c1_2.b from data using zzey.CREATOR goes to b.
      b(ipc.ParcelCodec.readParcelable(data, zzey.CREATOR));
    }
    return true;
  }
}
