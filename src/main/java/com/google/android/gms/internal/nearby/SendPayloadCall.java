/*
 * Queues a payload send to a single endpoint as a p2_2 operation on a GoogleApiClient. When
 * executed, it wraps the endpoint id in a one-element array and passes it, with the payload and
 * this operation, to the h0_2 client.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.connection.Payload;

final class SendPayloadCall extends p2_2 {
  final String endpointId;
  final Payload payload;

  SendPayloadCall(q2_2 impl, GoogleApiClient googleApiClient, String str, Payload payload) {
    super(googleApiClient, null);
    this.endpointId = str;
    this.payload = payload;
  }

  /**
   * The one id goes into an array so single and multiple sends use the same client method;
   * SendPayloadsCall uses it for a list.
   */
  @Override
  protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    ((h0_2) anyClient).a(this, new String[]{this.endpointId}, this.payload, false);
  }
}
