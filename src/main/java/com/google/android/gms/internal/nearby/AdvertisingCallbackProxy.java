/*
 * Wraps a remote IBinder as a w2_2 using the IAdvertisingCallback descriptor, the same string that
 * AdvertisingCallbackStub registers.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class AdvertisingCallbackProxy extends a_2 implements w2_2 {
  AdvertisingCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
  }
}
