/*
 * Rebuilds a zzfm from a parcel. It reads field headers until the end position returned by
 * validateHeader, and routes each field by its id: field 1 becomes a string, field 2 a zzgd read
 * through its CREATOR, and field 3 a boolean.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class i4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        zzgd serviceOptions = null;
        boolean flag = false;

        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    serviceOptions = SafeParcelReader.createParcelable(in, header, zzgd.CREATOR);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(in, header);
                    break;
                // Other ids are skipped. A missing field keeps null or false, and if an id
                // repeats, the later value overwrites the earlier one.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzfm(str, serviceOptions, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfm[i];
    }
}
