/*
 * Event of the payload listener: a transfer update from an endpoint.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

/**
 * Pairs a string with a PayloadTransferUpdate, written as ids 1 and 2. zza() returns the string
 * and c() returns the update.
 */
public final class zzfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfo> CREATOR = new j4_2();
    final String b;
    final PayloadTransferUpdate c;

    zzfo(String b, PayloadTransferUpdate c) {
        this.b = b;
        this.c = c;
    }

    public final String zza() {
        return b;
    }

    public final PayloadTransferUpdate c() {
        return c;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        // The update is nested with the caller's flags. When c is null the field is omitted
        // because writeNull is false, so the parcel then carries no id 2 at all.
        SafeParcelWriter.writeParcelable(dest, 2, c, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
