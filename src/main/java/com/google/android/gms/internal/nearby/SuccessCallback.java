/*
 * Shared stateless RemoteCall that completes the given TaskCompletionSource with a null result and
 * never calls the client, so the Task succeeds as soon as the call is run.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SuccessCallback implements RemoteCall {
  static final RemoteCall INSTANCE = new SuccessCallback();

  private SuccessCallback() {
  }

  @Override
  public final void accept(Object client, Object taskCompletionSource) {
    h0_2 connectionsClient = (h0_2) client;
    TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
    int apiVersion = q1_2.f;
    completionSource.setResult(null);
  }
}
