/*
 * Request of code 2006: accept the connection of an endpoint, with the payload listener.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The constructor wraps each binder, and writeToParcel unwraps it again with asBinder(). The
 * Creator reads the fields back by id into plain values and passes them through the same
 * constructor.
 */
public final class zzr extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzr> CREATOR = new zzr.Creator();
    final r3_2 b;
    final String c;
    final o3_2 d;
    final byte[] e;

    zzr(IBinder b, String c, IBinder d, byte[] e) {
        // A null binder stays null. A non-null one is wrapped in p3_2, and writeToParcel later
        // writes that wrapper's asBinder().
        this.b = b == null ? null : new p3_2(b);
        this.c = c;
        this.d = d == null ? null : new m3_2(d);
        this.e = e;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // These null checks mirror the constructor. With false, a null binder writes no field, so
        // the Creator leaves that value null.
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        SafeParcelWriter.writeString(dest, 2, c, false);
        SafeParcelWriter.writeIBinder(dest, 3, d == null ? null : d.asBinder(), false);
        SafeParcelWriter.writeByteArray(dest, 4, e, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzr> {
        @Override
        public zzr createFromParcel(Parcel parcel) {
            // Returns where this object's fields end. The loop reads field headers until the
            // parcel position reaches that point.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder b = null;
            String c = null;
            IBinder d = null;
            byte[] e = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // The ids match writeToParcel: ids 1 and 3 are binders, 2 is the string and 4 is
                // the bytes.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        b = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 2:
                        c = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        d = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 4:
                        e = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    default:
                        // An id not listed above is skipped by its stored length, so a parcel with
                        // extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the reads did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Goes through the IBinder constructor, so the binders read here are wrapped just as
            // on any other construction.
            return new zzr(b, c, d, e);
        }

        @Override
        public zzr[] newArray(int size) {
            return new zzr[size];
        }
    }
}
