/*
 * Runs as a p2_2 operation on a GoogleApiClient and, when executed, passes itself and the stored
 * long to the b method of the h0_2 client.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class TimedCall extends p2_2 {
  /**
   * Passed to b unchanged; this class does no range check, so zero or negative values go through
   * as they are.
   */
  final long timeout;

  TimedCall(q2_2 connectionsApiImpl, GoogleApiClient googleApiClient, long j) {
    super(googleApiClient, null);
    this.timeout = j;
  }

  @Override
  protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    ((h0_2) anyClient).b(this, this.timeout);
  }

}
