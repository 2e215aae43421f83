/*
 * Event of the discovery callback: details of a found endpoint changed.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.zzt;

/**
 * Holds a string, an int and a nested zzt parcelable as ids 1 to 3. Note that accessor c() returns
 * the zzt field d, not the int field c, which zzb() returns.
 */
public final class zzfg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfg> CREATOR = new f4_2();
    final String b;
    final int c;
    final zzt d;

    zzfg(String b, int c, zzt d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final String zza() {
        return b;
    }

    public final int zzb() {
        return c;
    }

    public final zzt c() {
        return d;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.writeInt(dest, 2, c);
        // The caller's flags are passed on, so the nested zzt is written with the same flags as
        // this object. Because writeNull is false, a null d drops id 3 from the parcel.
        SafeParcelWriter.writeParcelable(dest, 3, d, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
