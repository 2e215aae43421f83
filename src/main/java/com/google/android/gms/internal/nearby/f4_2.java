/*
 * Rebuilds a zzfg from a Parcel by reading entries up to the end offset. Field id 1 gives a
 * string, id 2 an int and id 3 a nested zzt read with zzt.CREATOR, and other ids go to h.a_2.v.
 * The constructor takes the values in the order string, int, zzt.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.zzt;

public final class f4_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        zzt info = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        info = SafeParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                    }
                } else {
                    number = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Missing ids leave null, 0 and null, and a repeated id keeps its last value.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfg(str, number, info);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfg[size];
    }
}
