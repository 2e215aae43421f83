/*
 * Writes and reads zza objects through a parcel as a header-framed block that holds a single int
 * field with id 1.
 */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzb implements Parcelable.Creator {
    /**
     * The object header marks the block so the reader can find its end; field id 1 must match the
     * id that createFromParcel looks for.
     */
    static void zza(zza friendsListVisibility, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, friendsListVisibility.getFriendsListVisibilityStatus());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            // Any field other than id 1 is skipped, so extra fields do not break reading; if field
            // 1 never appears, i stays 0.
            if (SafeParcelReader.getFieldId(readFieldHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                i = SafeParcelReader.readInt(parcel, readFieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zza(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
