/*
 * Request of code 2010, which the client has no call for.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries no fields. Both writing and reading handle only the object header.
 */
public final class zzhc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzhc> CREATOR = new zzhc.Creator();

    zzhc() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzhc> {
        @Override
        public zzhc createFromParcel(Parcel parcel) {
            // The loop still runs so that any ids present in the parcel are skipped instead of
            // causing a failure. For an empty object it runs zero times.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    // The switch has only a default branch, so every id found is skipped by its
                    // recorded size.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // ensureAtEnd throws if skipping did not land exactly on the end offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzhc();
        }

        @Override
        public zzhc[] newArray(int size) {
            return new zzhc[size];
        }
    }
}
