/*
 * Rebuilds a zzfu from a parcel that carries one int in field 1; any other id is skipped.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class m4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.validateHeader(in);
        int i = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            // If field 1 never appears, the int stays 0, so an empty body yields zzfu(0). If field
            // 1 appears twice, the second read wins.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(in, header);
            } else {
                i = ParcelReader.readInt(in, header);
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new zzfu(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfu[i];
    }
}
