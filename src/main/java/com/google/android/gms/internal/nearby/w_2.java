/*
 * Payload listener of the legacy API: bytes payloads go to a Connections.MessageListener.
 */
package com.google.android.gms.internal.nearby;

import android.content.Context;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.Connections;

/**
 * Legacy payload listener: received payloads go to the MessageListener holder, and transfer
 * updates are dropped.
 */
final class w_2 extends n3_2 {
    final Context a;
    private final ListenerHolder<Connections.MessageListener> b;

    w_2(Context context, ListenerHolder<Connections.MessageListener> listenerHolder) {
        a = context;
        b = listenerHolder;
    }

    @Override
    public final void a(zzfm payloadParcel) {
        // The notifier is given this listener and the parcel; the holder delivers it on its own
        // looper.
        b.notifyListener(new MessageReceivedNotifier(this, payloadParcel));
    }

    /**
     * Updates arriving under code 3 are ignored, so the message listener hears only of received
     * payloads.
     */
    @Override
    public final void G(zzfo payloadTransferParcel) {
    }
}
