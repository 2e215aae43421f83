/*
 * Binder callback interface with one method that takes a zzfq; StartAdvertisingResultStub sends
 * transaction 2 to it.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface StartAdvertisingResultListener extends IInterface {
  void onStartAdvertisingResult(zzfq startAdvertisingParcel) throws RemoteException;
}
