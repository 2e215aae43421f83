/*
 * Event of the lifecycle listener: the result of a connection, as a status code.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds a string, an int and a byte array as SafeParcel fields 1, 2 and 3. The getter names do not
 * follow the field letters: zza() returns the string b, zzb() returns the int c and c() returns
 * the byte array d.
 */
public final class zzfc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfc> CREATOR = new d4_2();
    final String b;
    final int c;
    final byte[] d;

    zzfc(String b, int c, byte[] d) {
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

    public final byte[] c() {
        return d;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a size slot that finishObjectHeader fills in after the fields
        // are written, so every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.writeInt(dest, 2, c);
        SafeParcelWriter.writeByteArray(dest, 3, d, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
