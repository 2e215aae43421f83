/*
 * Rebuilds a zzfe from a Parcel, keeping only the string under field id 1 and handing every other
 * id to h.a_2.v.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

public final class e4_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h.a_2.w(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = h.a_2.p(parcel);
            if (h.a_2.l(header) != 1) {
                h.a_2.v(parcel, header);
            } else {
                str = h.a_2.f(parcel, header);
            }
        }
        // With no id-1 entry zzfe receives null, and with several entries the last one wins.
        h.a_2.k(parcel, end);
        return new zzfe(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfe[size];
    }
}
