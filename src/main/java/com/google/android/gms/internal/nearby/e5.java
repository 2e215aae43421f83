/*
 * Rebuilds a zzgq from a Parcel by reading entries until the end offset and dispatching on field
 * id. Id 1 is an IBinder, id 2 a String array, id 3 a nested zzgd read with its CREATOR and id 4 a
 * boolean. Other ids go to h.a_2.v, and the four values are passed to the zzgq constructor in that
 * order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class e5 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h.a_2.w(parcel);
        IBinder binder = null;
        String[] serviceIds = null;
        zzgd serviceOptions = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = h.a_2.p(parcel);
            int fieldId = h.a_2.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            h.a_2.v(parcel, header);
                        } else {
                            flag = h.a_2.m(parcel, header);
                        }
                    } else {
                        serviceOptions = h.a_2.e(parcel, header, zzgd.CREATOR);
                    }
                } else {
                    serviceIds = h.a_2.g(parcel, header);
                }
            } else {
                binder = h.a_2.q(parcel, header);
            }
        }
        // Absent ids leave null for the binder, the array and the options and false for the flag,
        // and a repeated id keeps the last value read.
        h.a_2.k(parcel, end);
        return new zzgq(binder, serviceIds, serviceOptions, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzgq[size];
    }
}
