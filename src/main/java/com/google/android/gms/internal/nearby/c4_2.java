/*
 * Rebuilds a zzfa from a Parcel. It reads entries until the parcel position reaches the end offset
 * and routes each one by its field id into a string, int or byte-array slot. It then passes the
 * three values to the zzfa constructor.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

public final class c4_2 implements Parcelable.Creator {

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
        // Ids that never appear leave the string and array null and the int 0, and a repeated id
        // keeps the last value read.
        h.a_2.k(parcel, end);
        return new zzfa(str, number, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The new array's slots all start as null.
        return new zzfa[size];
    }
}
