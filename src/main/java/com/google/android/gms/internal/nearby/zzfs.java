/*
 * Event of the advertising callback, code 3: one status code.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds one int written as id 1 and has no getter. The field is package-private, so code outside
 * this package can only reach the value by reading the parcel back.
 */
public final class zzfs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfs> CREATOR = new l4_2();
    final int b;

    zzfs(int b) {
        this.b = b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The int is written unconditionally, so even 0 reaches the parcel.
        SafeParcelWriter.writeInt(dest, 1, b);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
