/*
 * Adapter that receives a zzey through b and forwards it to the held ConnectionRequestListener. It
 * does this by posting a new i_2 notifier to the ListenerHolder for each request.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.Connections;

@Deprecated
final class j_2 extends AdvertisingCallbackStub {
    private final ListenerHolder<Connections.ConnectionRequestListener> a;

    j_2(ListenerHolder<Connections.ConnectionRequestListener> holder) {
        this.a = com.google.android.gms.common.internal.Preconditions.checkNotNull(holder);
    }

    @Override
    public final void b(zzey request) {
        this.a.notifyListener(new i_2(this, request));
    }
}
