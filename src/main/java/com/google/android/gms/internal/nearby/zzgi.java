/*
 * Request of code 2007: reject the connection of an endpoint.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds a callback binder and a string. The constructor receives the raw binder and keeps it
 * wrapped in p3_2, typed as r3_2.
 */
public final class zzgi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzgi> CREATOR = new zzgi.Creator();
    /**
     * writeToParcel uses asBinder() on this field to put a binder back into the parcel.
     */
    final r3_2 b;
    final String c;

    zzgi(IBinder b, String c) {
        // A null binder is left null rather than wrapped. writeToParcel checks for this same null
        // before it calls asBinder().
        this.b = b == null ? null : new p3_2(b);
        this.c = c;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Because writeNull is false, a null b means id 1 is absent, and the Creator then passes
        // null to the constructor.
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        SafeParcelWriter.writeString(dest, 2, c, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzgi> {
        @Override
        public zzgi createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder b = null;
            String c = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        // readIBinder returns the raw binder. Wrapping happens only in the
                        // constructor, so parcel-built and directly built objects take the same
                        // path.
                        b = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 2:
                        c = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // ensureAtEnd throws unless parsing stopped exactly at end. Unknown ids have already
            // been skipped, so extra fields do not trigger it.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzgi(b, c);
        }

        @Override
        public zzgi[] newArray(int size) {
            return new zzgi[size];
        }
    }
}
