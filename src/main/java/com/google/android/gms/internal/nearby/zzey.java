/*
 * Event of the legacy advertising callback: an endpoint asks to connect.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two strings and a byte array as fields 1 to 3; the nested Creator reads them back in any order.
 */
public final class zzey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzey> CREATOR = new zzey.Creator();
    final String b;
    final String c;
    final byte[] d;

    zzey(String b, String c, byte[] d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final String zza() {
        return b;
    }

    public final String zzb() {
        return c;
    }

    /**
     * Returns the stored array itself, so changes to it show in this object.
     */
    public final byte[] c() {
        return d;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so the total length can be written after the last field.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.writeString(dest, 2, c, false);
        // A null array is left out with writeNull false, and the reader then leaves it null.
        SafeParcelWriter.writeByteArray(dest, 3, d, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static final class Creator implements Parcelable.Creator<zzey> {
        @Override
        public zzey createFromParcel(Parcel parcel) {
            // The returned end bounds the loop; fields are read until the position reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String b = null;
            String c = null;
            byte[] d = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // The field id in each header decides the target, so the order in the parcel does
                // not matter.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        b = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        c = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        d = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their size, letting parcels with extra fields
                        // still parse.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading ran past or stopped short of end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Absent fields stay null, including the byte array.
            return new zzey(b, c, d);
        }

        @Override
        public zzey[] newArray(int size) {
            return new zzey[size];
        }
    }
}
