/*
 * Binder interface with one callback that takes an int progress value and may throw
 * RemoteException.
 */
package com.google.android.gms.internal.nearby;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressListener extends IInterface {
  void onProgress(int i) throws RemoteException;
}
