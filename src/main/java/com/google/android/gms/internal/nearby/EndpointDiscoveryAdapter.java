/*
 * Forwards endpoint found and lost events to a Connections.EndpointDiscoveryListener through its
 * ListenerHolder, without tracking ids. M and n each wrap the parcel in a notifier, and z ignores
 * connection events.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.nearby.connection.Connections;

final class EndpointDiscoveryAdapter extends j3_2 {
    private final ListenerHolder<Connections.EndpointDiscoveryListener> listenerHolder;

    EndpointDiscoveryAdapter(ListenerHolder<Connections.EndpointDiscoveryListener> listenerHolder) {
        // checkNotNull makes a null holder fail when the adapter is built.
        this.listenerHolder = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final void M(zzfi parcel) {
        this.listenerHolder.notifyListener(new EndpointFoundNotifier(this, parcel));
    }

    @Override
    public final void n(zzfk parcel) {
        this.listenerHolder.notifyListener(new EndpointLostNotifier(this, parcel));
    }

    /**
     * Synchronized but empty, so every zzfg event that reaches it is dropped.
     */
    @Override
    public final synchronized void z(zzfg connectionInfoParcel) {
    }
}
