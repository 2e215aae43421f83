/*
 * Ends a transfer that was still open when its endpoint went away: the PayloadCallback gets a
 * failure update for it.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

final class a0_2 extends x_2 {
    final String a;
    final PayloadTransferUpdate b;

    a0_2(d0_2 listener, String endpointId, PayloadTransferUpdate update) {
        super(null);
        a = endpointId;
        b = update;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((PayloadCallback) listener).onPayloadTransferUpdate(a, new PayloadTransferUpdate.Builder().setPayloadId(b.getPayloadId()).setStatus(PayloadTransferUpdate.Status.FAILURE).build());
    }
}
