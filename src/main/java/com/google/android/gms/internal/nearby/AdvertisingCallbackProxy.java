/*
 * Wraps a remote IBinder as a w2_2 using the IAdvertisingCallback descriptor, the same string that
 * AdvertisingCallbackStub registers.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class AdvertisingCallbackProxy extends ipc.RemoteProxy implements w2_2 {
  AdvertisingCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
  }

  @Override
  public final void b(zzey request) throws android.os.RemoteException {
    android.os.Parcel parcel = newParcel();
    ipc.ParcelCodec.writeParcelable(parcel, request);
    transactNoReply(2, parcel);
  }
}
