/*
 * Versioned pair of strings.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds an int and two strings written under ids 1000, 3 and 6, not 1 to 3. Any reader must match
 * these exact ids.
 */
public final class zzhj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzhj> CREATOR = new ConnectionInfoCreator();
    final int b;
    final String c;
    final String d;

    zzhj(int b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The int is written first and always present. The strings at ids 3 and 6 are left out
        // when null.
        SafeParcelWriter.writeInt(dest, 1000, b);
        SafeParcelWriter.writeString(dest, 3, c, false);
        SafeParcelWriter.writeString(dest, 6, d, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
