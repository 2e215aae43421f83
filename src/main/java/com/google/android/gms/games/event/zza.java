/*
 * Rebuilds an EventEntity from a Parcel as its Parcelable.Creator, reading nine id-tagged fields
 * into locals and passing them to the EventEntity constructor. Fields may arrive in any order, and
 * absent ones stay null, 0 or false.
 */
package com.google.android.gms.games.event;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults used when a field is missing: isVisible false, value 0, and every
        // object field null.
        boolean isVisible = false;
        long value = 0;
        String stringField1 = null;
        String stringField8 = null;
        String stringField2 = null;
        String stringField5 = null;
        Uri uri = null;
        String stringField3 = null;
        PlayerEntity playerEntity = null;

        // Each field is read by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites its earlier value, since each case only assigns.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    playerEntity = SafeParcelReader.createParcelable(parcel, header, PlayerEntity.CREATOR);
                    break;
                case 7:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    isVisible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments run in field-id order 1 to 9, so stringField5 (id 5) comes after uri (id 4)
        // and before playerEntity (id 6); this is unrelated to the order the locals are declared
        // in.
        return new EventEntity(stringField1, stringField2, stringField3, uri, stringField5, playerEntity, value, stringField8, isVisible);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an all-null EventEntity[] of length i.
        return new EventEntity[i];
    }
}
