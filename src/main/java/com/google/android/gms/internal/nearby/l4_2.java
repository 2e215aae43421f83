/*
 * Rebuilds a zzfs holding one int: field 1 is read as that int, and every other id is skipped.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class l4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Only one id matters here. With no field 1 the result is zzfs(0), and a repeated
            // field 1 keeps the last value read.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                i = SafeParcelReader.readInt(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzfs(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfs[i];
    }
}
