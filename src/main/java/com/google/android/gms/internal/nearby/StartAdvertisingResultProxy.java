/*
 * Wraps a remote IBinder as a StartAdvertisingResultListener, giving ipc.RemoteProxy the same interface
 * descriptor string that StartAdvertisingResultStub uses.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class StartAdvertisingResultProxy extends ipc.RemoteProxy implements StartAdvertisingResultListener {
  StartAdvertisingResultProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
  }

  @Override
  public final void onStartAdvertisingResult(zzfq result) throws android.os.RemoteException {
    android.os.Parcel parcel = newParcel();
    ipc.ParcelCodec.writeParcelable(parcel, result);
    transactNoReply(2, parcel);
  }
}
