/*
 * Event of the payload listener: a payload arrived from an endpoint.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds a string, a nested zzgd and a boolean as ids 1 to 3. Getter c() returns the zzgd field c,
 * and zzc() returns the boolean d.
 */
public final class zzfm extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfm> CREATOR = new i4_2();
    final String b;
    final zzgd c;
    final boolean d;

    zzfm(String b, zzgd c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final String zza() {
        return b;
    }

    public final zzgd c() {
        return c;
    }

    public final boolean zzc() {
        return d;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.writeParcelable(dest, 2, c, flags, false);
        // writeBoolean has no null case, so id 3 is always present. Ids 1 and 2 disappear from the
        // parcel when their values are null.
        SafeParcelWriter.writeBoolean(dest, 3, d);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
