/*
 * Rebuilds a zzfc from a Parcel by reading entries up to the end offset and sorting them by field
 * id. Id 1 goes into a string, id 2 into an int and id 3 into a byte array. The three values then
 * go to the zzfc constructor.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcelable;

public final class d4_2 implements Parcelable.Creator {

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
        // Ids that never appear leave null, 0 and null, and a repeated id keeps the last value
        // read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfc(str, number, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfc[size];
    }
}
