/*
 * Event of the lifecycle listener: an endpoint disconnected.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries a single string, written as SafeParcel field 1. Reading is done by the CREATOR instance,
 * so any new field needs an unused id on both the writing and the reading side.
 */
public final class zzfe extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfe> CREATOR = new e4_2();
    final String b;

    zzfe(String b) {
        this.b = b;
    }

    public final String zza() {
        return b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Because writeNull is false, a null b is left out of the parcel entirely instead of being
        // written as an empty field.
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
