/*
 * Rebuilds a zzfq from a parcel. Field 1 supplies an int and field 2 a string, read in a loop
 * until the end position from validateHeader; other ids are skipped.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class k4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Defaults used when a field is absent: an empty body yields zzfq(0, null).
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzfq(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfq[i];
    }
}
