/*
 * Adapter that receives a zzfa through P and hands it to the held ConnectionResponseCallback. It
 * posts a k_2 notifier to the ListenerHolder, and k_2 unpacks the zzfa for the callback.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.Connections;

@Deprecated
final class l_2 extends f3_2 {
    private final ListenerHolder<Connections.ConnectionResponseCallback> a;

    public l_2(ListenerHolder<Connections.ConnectionResponseCallback> listenerHolder) {
        this.a = com.google.android.gms.common.internal.Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final void P(zzfa response) {
        this.a.notifyListener(new k_2(this, response));
    }
}
