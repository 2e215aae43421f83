/*
 * Rebuilds a zzfa from a Parcel. It reads entries until the parcel position reaches the end offset
 * and routes each one by its field id into a string, int or byte-array slot. It then passes the
 * three values to the zzfa constructor.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcelable;

public final class c4_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        byte[] bytes = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                } else {
                    number = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Ids that never appear leave the string and array null and the int 0, and a repeated id
        // keeps the last value read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfa(str, number, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The new array's slots all start as null.
        return new zzfa[size];
    }
}
