/*
 * Request of code 2001: advertise under a service id.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.AdvertisingOptions;

/**
 * Holds three callback binders, two strings, a long, an AdvertisingOptions and a byte array as ids
 * 1 to 8. The fields are mutable and package-private.
 */
public final class zzgu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzgu> CREATOR = new zzgu.Creator();
    /**
     * The constructor wraps b as a StartAdvertisingResultProxy and c as an
     * AdvertisingCallbackProxy, built from the raw binders; the fields are typed as
     * StartAdvertisingResultListener and w2_2.
     */
    StartAdvertisingResultListener b;
    w2_2 c;
    String d;
    String e;
    long f;
    AdvertisingOptions g;
    c3_2 h_3;
    byte[] i;

    /**
     * The f5 argument is ignored. All reference fields stay null and f stays 0.
     */
    zzgu(f5 unused) {
    }

    /**
     * The parameter order follows ids 1 to 8, and the Creator calls this constructor with the
     * values it read, in that order.
     */
    zzgu(IBinder b, IBinder c, String d, String e, long f, AdvertisingOptions g, IBinder h_3, byte[] i) {
        // Each binder is wrapped only when non-null. A missing id therefore leaves the matching
        // field null, and writeToParcel then writes nothing for it.
        this.b = b == null ? null : new StartAdvertisingResultProxy(b);
        this.c = c == null ? null : new AdvertisingCallbackProxy(c);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h_3 = h_3 == null ? null : new a3_2(h_3);
        this.i = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 1, 2 and 7 are binders, 3 and 4 are strings, 5 is the long, 6 is the options and 8
        // is the byte array. This mapping must match the Creator's cases exactly.
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 2, c == null ? null : c.asBinder(), false);
        SafeParcelWriter.writeString(dest, 3, d, false);
        SafeParcelWriter.writeString(dest, 4, e, false);
        // The long is always written, so an unset f still appears in the parcel as id 5 with value
        // 0.
        SafeParcelWriter.writeLong(dest, 5, f);
        SafeParcelWriter.writeParcelable(dest, 6, g, flags, false);
        SafeParcelWriter.writeIBinder(dest, 7, h_3 == null ? null : h_3.asBinder(), false);
        SafeParcelWriter.writeByteArray(dest, 8, i, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzgu> {
        @Override
        public zzgu createFromParcel(Parcel parcel) {
            // Locals start as null and 0, so a parcel without id 5 yields f = 0 and one without id
            // 8 yields a null byte array.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder b = null;
            IBinder c = null;
            String d = null;
            String e = null;
            long f = 0;
            AdvertisingOptions g = null;
            IBinder h_3 = null;
            byte[] i = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Dispatch by id tolerates any field order. Unknown ids, such as a 9 from another
                // writer, are skipped by their recorded size.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        b = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 2:
                        c = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 3:
                        d = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        e = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        f = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        g = SafeParcelReader.createParcelable(parcel, header, AdvertisingOptions.CREATOR);
                        break;
                    case 7:
                        h_3 = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 8:
                        i = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the loop did not stop exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzgu(b, c, d, e, f, g, h_3, i);
        }

        @Override
        public zzgu[] newArray(int size) {
            return new zzgu[size];
        }
    }
}
