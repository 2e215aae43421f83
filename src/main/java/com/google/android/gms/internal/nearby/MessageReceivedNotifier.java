/*
 * Delivers an incoming payload to a Connections.MessageListener. It converts the zzfm's payload
 * parcel to a Payload using the host's a field, and passes only byte payloads, along with zza and
 * zzc of the zzfm, to onMessageReceived.
 */
package com.google.android.gms.internal.nearby;

import android.util.Log;

import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.Payload;

final class MessageReceivedNotifier extends x_2 {
    final w_2 host;
    final zzfm payloadParcel;

    MessageReceivedNotifier(w_2 endpointMessageHost, zzfm configurationParcel) {
        super(null);
        this.host = endpointMessageHost;
        this.payloadParcel = configurationParcel;
    }

    @Override
    public final void notifyListener(Object obj) {
        Connections.MessageListener messageListener = (Connections.MessageListener) obj;
        // v4.a returns null when the conversion fails, and the branch below handles that case.
        Payload payload = v4.a(this.host.a, this.payloadParcel.c());
        if (payload == null) {
            // The warning names the zza id of the parcel that failed, and the listener is not
            // called.
            Log.w("NearbyConnectionsClient", String.format("Failed to convert incoming ParcelablePayload %d to Payload.", Long.valueOf(this.payloadParcel.c().zza())));
        } else if (payload.getType() == 1) {
            messageListener.onMessageReceived(this.payloadParcel.zza(), payload.asBytes(), this.payloadParcel.zzc());
        }
    }
}
