/*
 * p2_2 operation with no state of its own that, when executed, calls the d method of the h0_2
 * client, the same method DisconnectCall uses.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class StopAllEndpointsCall extends p2_2 {
  StopAllEndpointsCall(q2_2 connectionsApiImpl, GoogleApiClient googleApiClient) {
    super(googleApiClient, null);
  }

  @Override
  protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    ((h0_2) anyClient).d();
  }

}
