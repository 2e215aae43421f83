/*
 * Rebuilds a zzfe from a Parcel, keeping only the string under field id 1 and handing every other
 * id to h.a_2.v.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcelable;

public final class e4_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // With no id-1 entry zzfe receives null, and with several entries the last one wins.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfe(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfe[size];
    }
}
