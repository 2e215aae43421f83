/*
 * Notifier holding one zzfg from its constructor. When notified, it casts the listener to
 * EndpointDiscoveryCallback and reads the zzfg's three accessors.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

final class m_2 extends x_2 {
    final zzfg a;

    m_2(DiscoveryCallbackAdapter adapter, zzfg endpoint) {
        super(null);
        this.a = endpoint;
    }

    @Override
    public final void notifyListener(Object listener) {
        zzfg discoveredEndpoint = this.a;
        EndpointDiscoveryCallback callback = (EndpointDiscoveryCallback) listener;
        discoveredEndpoint.zza();
        discoveredEndpoint.zzb();
        discoveredEndpoint.c();
    }
}
