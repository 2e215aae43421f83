/*
 * Queues one payload send to several endpoints as a p2_2 operation on a GoogleApiClient. The list
 * is stored as given and only turned into an id array when the operation executes.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.connection.Payload;

import java.util.List;

final class SendPayloadsCall extends p2_2 {
  final List endpointIds;
  final Payload payload;

  SendPayloadsCall(q2_2 api, GoogleApiClient googleApiClient, List list, Payload payload) {
    super(googleApiClient, null);
    this.endpointIds = list;
    this.payload = payload;
  }

  /**
   * toArray(new String[0]) lets the list size the array; an empty list sends an empty array, and
   * an element that is not a String throws ArrayStoreException.
   */
  @Override
  protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    ((h0_2) anyClient).a(this, (String[]) this.endpointIds.toArray(new String[0]), this.payload, false);
  }
}
