/*
 * Turns a payload as it travels into a Payload; only bytes payloads are carried, others give null.
 */
package com.google.android.gms.internal.nearby;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.gms.nearby.connection.Payload;

final class v4 {
    private v4() {
    }

    @Nullable
    static Payload a(Context context, zzgd parcel) {
        if (parcel.c != Payload.Type.BYTES) {
            return null;
        }
        return Payload.zza(parcel.d, parcel.b);
    }

    static zzgd b(Payload payload) {
        return new AdvertisingPayloadBuilder().setId(payload.getId()).setType(payload.getType()).setBytes(payload.asBytes()).build();
    }
}
