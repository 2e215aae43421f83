/*
 * Wraps one endpoint id in a p1_2 call that passes the id to the c method of an h0_2 client when
 * run.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

final class SendMessageCall implements p1_2 {
  private final String endpointId;

  SendMessageCall(String str) {
    this.endpointId = str;
  }

  @Override
  public final void a(h0_2 client) throws RemoteException {
    String str = this.endpointId;
    int apiVersion = q1_2.f;
    client.c(str);
  }
}
