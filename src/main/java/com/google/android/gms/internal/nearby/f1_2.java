/*
 * Stateless remote call, exposed as the single instance a, that calls h0_2.m on the client and
 * then completes the task with Boolean.TRUE.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class f1_2 implements RemoteCall {
    static final RemoteCall a = new f1_2();

    private f1_2() {
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) throws RemoteException {
        h0_2 connectionsClient = (h0_2) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        int i = q1_2.f;
        connectionsClient.m();
        // The task is completed only after m() returns, so if m() throws, setResult is not
        // reached.
        source.setResult(Boolean.TRUE);
    }
}
