/*
 * Rebuilds a zzha that has no fields. Every header in the body is skipped until the end position,
 * and then a new empty zzha is returned.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class m5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            SafeParcelReader.getFieldId(header);
            // Every id, known or not, is skipped. Each skip advances the position, which keeps the
            // loop moving toward end.
            SafeParcelReader.skipUnknownField(in, header);
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzha();
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzha[i];
    }
}
