/*
 * Event of the discovery callback: an endpoint was lost.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries one string as id 1 and reads itself back through the nested Creator below.
 */
public final class zzfk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfk> CREATOR = new zzfk.Creator();
    final String b;

    zzfk(String b) {
        this.b = b;
    }

    public final String zza() {
        return b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzfk> {
        @Override
        public zzfk createFromParcel(Parcel parcel) {
            // validateObjectHeader checks the object header and returns the end offset, which
            // bounds the field loop.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String b = null;
            // Fields are matched by id, not by position, so a reordered parcel still parses. Any
            // id other than 1 is skipped by its recorded size, so fields added by another writer
            // cause no failure.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        b = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // ensureAtEnd throws unless the loop stopped exactly at end, for example when a field
            // size pointed past the object. If id 1 was never seen, b stays null.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzfk(b);
        }

        @Override
        public zzfk[] newArray(int size) {
            return new zzfk[size];
        }
    }
}
