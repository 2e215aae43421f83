/*
 * Writes and reads zza objects through a parcel as a header-framed block that holds a single int
 * field with id 1.
 */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

public final class zzb implements Parcelable.Creator {
    /**
     * The object header marks the block so the reader can find its end; field id 1 must match the
     * id that createFromParcel looks for.
     */
    static void zza(zza friendsListVisibility, Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, friendsListVisibility.getFriendsListVisibilityStatus());
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readBlockEnd(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // Any field other than id 1 is skipped, so extra fields do not break reading; if field
            // 1 never appears, i stays 0.
            if (ParcelReader.getFieldId(readFieldHeader) != 1) {
                ParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                i = ParcelReader.readInt(parcel, readFieldHeader);
            }
        }
        ParcelReader.checkBlockEnd(parcel, end);
        return new zza(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
