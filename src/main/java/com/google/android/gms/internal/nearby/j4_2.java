/*
 * Rebuilds a zzfo from a parcel by walking field headers up to the end position returned by
 * validateHeader. Field 1 becomes the string, and field 2 a PayloadTransferUpdate read with its
 * CREATOR.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import parcelutil.ParcelReader;

public final class j4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String str = null;
        int end = ParcelReader.validateHeader(in);
        PayloadTransferUpdate payloadTransferUpdate = null;

        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.createString(in, header);
                    break;
                case 2:
                    payloadTransferUpdate = ParcelReader.createParcelable(in, header, PayloadTransferUpdate.CREATOR);
                    break;
                // Other ids are skipped. A missing field leaves its value null, and when an id
                // repeats, the later value replaces the earlier one.
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new zzfo(str, payloadTransferUpdate);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfo[i];
    }
}
