/*
 * Tells the EndpointDiscoveryCallback that a found endpoint is lost because discovery ended.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

final class p_2 extends x_2 {
    final String a;

    p_2(DiscoveryCallbackAdapter adapter, String endpointId) {
        super(null);
        a = endpointId;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointLost(a);
    }
}
