/*
 * Rebuilds a zzfc from a Parcel by reading entries up to the end offset and sorting them by field
 * id. Id 1 goes into a string, id 2 into an int and id 3 into a byte array. The three values then
 * go to the zzfc constructor.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

public final class d4_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h.a_2.w(parcel);
        String str = null;
        byte[] bytes = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = h.a_2.p(parcel);
            int fieldId = h.a_2.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        h.a_2.v(parcel, header);
                    } else {
                        bytes = h.a_2.c(parcel, header);
                    }
                } else {
                    number = h.a_2.r(parcel, header);
                }
            } else {
                str = h.a_2.f(parcel, header);
            }
        }
        // Ids that never appear leave null, 0 and null, and a repeated id keeps the last value
        // read.
        h.a_2.k(parcel, end);
        return new zzfc(str, number, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfc[size];
    }
}
