/*
 * Rebuilds a zzfq from a parcel. Field 1 supplies an int and field 2 a string, read in a loop
 * until the end position from validateHeader; other ids are skipped.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class k4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.validateHeader(in);
        // Defaults used when a field is absent: an empty body yields zzfq(0, null).
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    str = ParcelReader.createString(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new zzfq(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfq[i];
    }
}
