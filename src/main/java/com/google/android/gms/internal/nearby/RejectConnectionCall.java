/*
 * p2_2 operation on a GoogleApiClient that, when executed, passes the stored endpoint id to the c
 * method of the h0_2 client.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class RejectConnectionCall extends p2_2 {
  final String endpointId;

  RejectConnectionCall(q2_2 connectionsApiImpl, GoogleApiClient googleApiClient, String endpointId) {
    super(googleApiClient, null);
    this.endpointId = endpointId;
  }

  /**
   * Unlike TimedCall, it does not pass itself to the client, so the client method gets no
   * reference to this operation.
   */
  @Override
  protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    ((h0_2) anyClient).c(this.endpointId);
  }

}
