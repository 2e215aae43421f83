/*
 * Request of code 2005: ask an endpoint to connect.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.ConnectionOptions;

/**
 * Holds three binders, two strings and a ConnectionOptions. The constructor wraps each binder in
 * its own type (p3_2, e3_2 or a3_2), and writeToParcel unwraps each one with asBinder().
 */
public final class zzgm extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzgm> CREATOR = new zzgm.Creator();
    final r3_2 b;
    final String c;
    final String d;
    final g3_2 e;
    final c3_2 f;
    final ConnectionOptions g;

    /**
     * The parameter order matches field ids 1 to 6, and the Creator relies on this when it calls
     * the constructor with the values it read.
     */
    zzgm(IBinder b, String c, String d, IBinder e, IBinder f, ConnectionOptions g) {
        // Each binder is wrapped only when non-null. A null binder leaves its field null, and
        // writeToParcel then omits that id.
        this.b = b == null ? null : new p3_2(b);
        this.c = c;
        this.d = d;
        this.e = e == null ? null : new e3_2(e);
        this.f = f == null ? null : new a3_2(f);
        this.g = g;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 1, 4 and 5 carry binders, ids 2 and 3 carry strings, and id 6 carries the options.
        // The Creator's switch must keep this exact mapping, or values end up in the wrong
        // variables.
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        SafeParcelWriter.writeString(dest, 2, c, false);
        SafeParcelWriter.writeString(dest, 3, d, false);
        SafeParcelWriter.writeIBinder(dest, 4, e == null ? null : e.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 5, f == null ? null : f.asBinder(), false);
        // ConnectionOptions is nested with the caller's flags and read back through
        // ConnectionOptions.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 6, g, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzgm> {
        @Override
        public zzgm createFromParcel(Parcel parcel) {
            // Every local starts as null, so a field missing from the parcel reaches the
            // constructor as null; a missing binder is therefore left unwrapped.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder b = null;
            String c = null;
            String d = null;
            IBinder e = null;
            IBinder f = null;
            ConnectionOptions g = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Dispatch is by id, so field order in the parcel does not matter. Any id outside
                // 1 to 6 is skipped by its recorded size.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        b = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 2:
                        c = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        d = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        e = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 5:
                        f = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 6:
                        g = SafeParcelReader.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws when parsing did not end exactly at the object's end offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzgm(b, c, d, e, f, g);
        }

        @Override
        public zzgm[] newArray(int size) {
            return new zzgm[size];
        }
    }
}
