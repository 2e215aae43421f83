/*
 * Delivers one lost endpoint to a Connections.EndpointDiscoveryListener by passing the zza id of
 * the stored zzfk to onEndpointLost. The adapter argument is not kept.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.Connections;

final class EndpointLostNotifier extends x_2 {
    final zzfk parcel;

    EndpointLostNotifier(EndpointDiscoveryAdapter endpointDiscoveryAdapter, zzfk endpointLostParcel) {
        super(null);
        this.parcel = endpointLostParcel;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((Connections.EndpointDiscoveryListener) obj).onEndpointLost(this.parcel.zza());
    }
}
