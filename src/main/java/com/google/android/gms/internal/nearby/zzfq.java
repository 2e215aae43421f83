/*
 * Result of code 2001: status code and local endpoint name.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds an int and a string as ids 1 and 2, with the int first; zzfc puts its string first
 * instead. Both getters return the stored values unchanged.
 */
public final class zzfq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfq> CREATOR = new k4_2();
    final int b;
    final String c;

    zzfq(int b, String c) {
        this.b = b;
        this.c = c;
    }

    public final int zza() {
        return b;
    }

    public final String zzb() {
        return c;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // writeInt always writes id 1, so a zero b still appears in the parcel, while a null c
        // leaves id 2 out.
        SafeParcelWriter.writeInt(dest, 1, b);
        SafeParcelWriter.writeString(dest, 2, c, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
