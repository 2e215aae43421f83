/*
 * Request of code 2004: stop discovery.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Has no fields, so a written object is just a header and the Creator below rebuilds it from
 * nothing.
 */
public final class zzhe extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzhe> CREATOR = new zzhe.Creator();

    zzhe() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzhe> {
        @Override
        public zzhe createFromParcel(Parcel parcel) {
            // The end offset from the header bounds the loop. A header with size zero means the
            // loop body never runs.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    // Each id is skipped by its recorded size because this type reads no fields.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the position after skipping differs from end, for example when a field
            // size pointed past the object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzhe();
        }

        @Override
        public zzhe[] newArray(int size) {
            return new zzhe[size];
        }
    }
}
