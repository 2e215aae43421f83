/*
 * Versioned int, bytes and flag.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Each field is written under its own field id inside one object header, so a SafeParcel reader
 * can skip any id it does not know.
 */
public final class zzhl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzhl> CREATOR = new PayloadCreator();
    final int b;
    final int c;
    final byte[] d;
    final boolean e;

    zzhl(int b, int c, byte[] d, boolean e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // b goes under id 1000 and the others under 1 to 3; ids only need to be distinct, not
        // consecutive.
        SafeParcelWriter.writeInt(dest, 1000, b);
        SafeParcelWriter.writeInt(dest, 1, c);
        // With false, a null d writes no field at all instead of a null marker.
        SafeParcelWriter.writeByteArray(dest, 2, d, false);
        SafeParcelWriter.writeBoolean(dest, 3, e);
        // The header length is filled in only here, so this call must come after the last field.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
