/*
 * Hands a received payload to the PayloadCallback.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;

/**
 * Holds the Payload already converted before construction, so conversion happens before the
 * notification is queued, not on delivery.
 */
final class y_2 extends x_2 {
    final zzfm a;
    final Payload b;

    /**
     * The d0_2 listener argument is not kept.
     */
    y_2(d0_2 listener, zzfm payloadParcel, Payload payload) {
        super(null);
        a = payloadParcel;
        b = payload;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((PayloadCallback) listener).onPayloadReceived(a.zza(), b);
    }
}
