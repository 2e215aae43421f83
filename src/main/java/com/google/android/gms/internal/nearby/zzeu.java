/*
 * Event of the lifecycle listener: a connection to an endpoint was initiated.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three strings, written as fields 1 to 3 and read back by the nested Creator, which accepts
 * fields in any order.
 */
public final class zzeu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzeu> CREATOR = new zzeu.Creator();
    final String b;
    final String c;
    final String d;

    zzeu(String b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * This is the value h_2 adds to its set of pending endpoints when this event arrives.
     */
    public final String zza() {
        return b;
    }

    public final String zzb() {
        return c;
    }

    public final String zzc() {
        return d;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so finishObjectHeader can fill in the total length once every
        // field is written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false a null string is left out, and the reader then leaves that field
        // null.
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.writeString(dest, 2, c, false);
        SafeParcelWriter.writeString(dest, 3, d, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzeu> {
        @Override
        public zzeu createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object, and the loop reads
            // fields up to it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String b = null;
            String c = null;
            String d = null;
            // Fields may come in any order; the id in each header picks which variable is set.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        b = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        c = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        d = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their recorded size, so extra fields from a
                        // different writer do not break parsing.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not stop exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Any field that was absent stays null.
            return new zzeu(b, c, d);
        }

        @Override
        public zzeu[] newArray(int size) {
            return new zzeu[size];
        }
    }
}
