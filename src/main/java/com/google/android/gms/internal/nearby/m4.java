/*
 * Rebuilds a zzfu from a parcel that carries one int in field 1; any other id is skipped.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class m4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // If field 1 never appears, the int stays 0, so an empty body yields zzfu(0). If field
            // 1 appears twice, the second read wins.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                i = SafeParcelReader.readInt(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzfu(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfu[i];
    }
}
