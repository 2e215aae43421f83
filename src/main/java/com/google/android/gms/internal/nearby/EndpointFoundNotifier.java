/*
 * Delivers one found endpoint to a Connections.EndpointDiscoveryListener by passing zza, zzb and
 * zzc of the stored zzfi to onEndpointFound. The adapter argument is not kept.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.Connections;

final class EndpointFoundNotifier extends x_2 {
    final zzfi parcel;

    EndpointFoundNotifier(EndpointDiscoveryAdapter endpointDiscoveryAdapter, zzfi parcelableBluetoothEndpoint) {
        super(null);
        this.parcel = parcelableBluetoothEndpoint;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((Connections.EndpointDiscoveryListener) obj).onEndpointFound(this.parcel.zza(), this.parcel.zzb(), this.parcel.zzc());
    }
}
