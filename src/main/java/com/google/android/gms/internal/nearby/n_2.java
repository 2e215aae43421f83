/*
 * Tells the EndpointDiscoveryCallback that an endpoint was found.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

/**
 * Built for a zzfi event; the adapter argument is not kept, only the parcel.
 */
final class n_2 extends x_2 {
    final zzfi a;

    n_2(DiscoveryCallbackAdapter adapter, zzfi parcel) {
        super(null);
        a = parcel;
    }

    /**
     * Passes zza as the endpoint id and a DiscoveredEndpointInfo built from zzb and zzc.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointFound(a.zza(), new DiscoveredEndpointInfo(a.zzb(), a.zzc()));
    }
}
