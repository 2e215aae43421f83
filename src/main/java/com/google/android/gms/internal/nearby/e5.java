/*
 * Rebuilds a zzgq from a Parcel by reading entries until the end offset and dispatching on field
 * id. Id 1 is an IBinder, id 2 a String array, id 3 a nested zzgd read with its CREATOR and id 4 a
 * boolean. Other ids go to h.a_2.v, and the four values are passed to the zzgq constructor in that
 * order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcelable;

public final class e5 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        String[] serviceIds = null;
        zzgd serviceOptions = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        serviceOptions = SafeParcelReader.createParcelable(parcel, header, zzgd.CREATOR);
                    }
                } else {
                    serviceIds = SafeParcelReader.createStringArray(parcel, header);
                }
            } else {
                binder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Absent ids leave null for the binder, the array and the options and false for the flag,
        // and a repeated id keeps the last value read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzgq(binder, serviceIds, serviceOptions, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzgq[size];
    }
}
