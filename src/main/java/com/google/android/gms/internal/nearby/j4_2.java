/*
 * Rebuilds a zzfo from a parcel by walking field headers up to the end position returned by
 * validateHeader. Field 1 becomes the string, and field 2 a PayloadTransferUpdate read with its
 * CREATOR.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class j4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        PayloadTransferUpdate payloadTransferUpdate = null;

        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    payloadTransferUpdate = SafeParcelReader.createParcelable(in, header, PayloadTransferUpdate.CREATOR);
                    break;
                // Other ids are skipped. A missing field leaves its value null, and when an id
                // repeats, the later value replaces the earlier one.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzfo(str, payloadTransferUpdate);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfo[i];
    }
}
