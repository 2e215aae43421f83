/*
 * Event with one int value.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Has the same layout as zzfs, one int under id 1 with no getter, but uses its own CREATOR, m4.
 */
public final class zzfu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfu> CREATOR = new m4();
    final int b;

    zzfu(int b) {
        this.b = b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Written without any null check, so a 0 value is still present as id 1.
        SafeParcelWriter.writeInt(dest, 1, b);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
