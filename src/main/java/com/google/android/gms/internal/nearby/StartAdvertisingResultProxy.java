/*
 * Wraps a remote IBinder as a StartAdvertisingResultListener, giving a_2 the same interface
 * descriptor string that StartAdvertisingResultStub uses.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class StartAdvertisingResultProxy extends a_2 implements StartAdvertisingResultListener {
  StartAdvertisingResultProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
  }
}
