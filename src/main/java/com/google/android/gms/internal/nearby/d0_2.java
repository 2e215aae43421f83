/*
 * Tracks payload transfers for one payload listener and relays incoming events to it. Incoming
 * payloads (a) and transfer updates (G) both update a map keyed by a c0_2, which is built from the
 * parcel's zza() value and the payload id. Every callback is queued through the ListenerHolder
 * rather than called directly. zzd replays the stored updates and empties the map. All three
 * methods are synchronized on the instance, so no two of them touch the map at once.
 */
package com.google.android.gms.internal.nearby;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import java.util.Map;

final class d0_2 extends n3_2 {
        /**
         * The remove in G finds an earlier entry only if c0_2 compares equal on its two
         * constructor values.
         */
        private final Map<c0_2, PayloadTransferUpdate> c = new ArrayMap();
        private final Context a;
        private final ListenerHolder<PayloadCallback> b;
        /**
         * When this is null, finished transfers are not reported by payload id.
         */
        @Nullable
        private final o4 d;

        d0_2(Context context, ListenerHolder<PayloadCallback> listenerHolder, @Nullable o4 payloadIdListener) {
            a = com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
            b = com.google.android.gms.common.internal.Preconditions.checkNotNull(listenerHolder);
            d = payloadIdListener;
        }

        @Override
        public final synchronized void G(zzfo payloadTransferParcel) {
            // Status 3 stores the latest update in the map. Any other status drops the entry and
            // reports the payload id to d when d was supplied.
            if (payloadTransferParcel.c().getStatus() == 3) {
                c.put(new c0_2(payloadTransferParcel.zza(), payloadTransferParcel.c().getPayloadId()), payloadTransferParcel.c());
            } else {
                c.remove(new c0_2(payloadTransferParcel.zza(), payloadTransferParcel.c().getPayloadId()));
                if (d != null) {
                    d.b(payloadTransferParcel.c().getPayloadId());
                }
            }
            // The listener is notified for every update, whichever branch ran.
            b.notifyListener(new z_2(this, payloadTransferParcel));
        }

        @Override
        public final synchronized void a(zzfm payloadParcel) {
            Payload payload = v4.a(a, payloadParcel.c());
            // A payload that v4.a cannot convert is logged and dropped, so nothing enters the map
            // and the listener is not called.
            if (payload == null) {
                Log.w("NearbyConnectionsClient", String.format("Failed to convert incoming ParcelablePayload %d to Payload.", Long.valueOf(payloadParcel.c().zza())));
                return;
            }
            // Seeds the map with an update that carries only the payload id, so zzd still reports
            // it until G sees a status other than 3 for the same key.
            this.c.put(new c0_2(payloadParcel.zza(), payloadParcel.c().zza()), new PayloadTransferUpdate.Builder().setPayloadId(payloadParcel.c().zza()).build());
            this.b.notifyListener(new y_2(this, payloadParcel, payload));
        }

        // Hands every pending update to the listener, then forgets them.
        final synchronized void zzd() {
            for (Map.Entry<c0_2, PayloadTransferUpdate> entry : c.entrySet()) {
                // Each replayed notification carries the key's a() value together with the stored
                // update.
                this.b.notifyListener(new a0_2(this, entry.getKey().a(), entry.getValue()));
            }
            c.clear();
        }
    }
