/*
 * Rebuilds a zzgy from a parcel whose fields are three binders, a string, a long and a
 * DiscoveryOptions. Each header read in the loop routes one field by its id: ids 1, 2 and 6 fill
 * the binder slots, 3 the string, 4 the long, and 5 the options through their CREATOR.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.DiscoveryOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class k5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        String str = null;
        IBinder iBinder3 = null;
        // Stays 0 if field 4 is absent; the binders, string and options likewise stay null when
        // their fields are missing.
        long timeout = 0;
        DiscoveryOptions discoveryOptions = null;

        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    iBinder = SafeParcelReader.readIBinder(in, header);
                    break;
                case 2:
                    iBinder2 = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    timeout = SafeParcelReader.readLong(in, header);
                    break;
                case 5:
                    discoveryOptions = SafeParcelReader.createParcelable(in, header, DiscoveryOptions.CREATOR);
                    break;
                case 6:
                    iBinder3 = SafeParcelReader.readIBinder(in, header);
                    break;
                default:
                    // Unrecognized ids are skipped, so the loop still reaches end.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // The constructor arguments follow field ids 1 through 6 in order, even though the locals
        // are declared in a different order.
        return new zzgy(iBinder, iBinder2, str, timeout, discoveryOptions, iBinder3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzgy[i];
    }
}
