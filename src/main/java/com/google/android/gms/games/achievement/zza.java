/*
 * Rebuilds an AchievementEntity from a Parcel as its Parcelable.Creator. createFromParcel reads up
 * to eighteen id-tagged fields into locals that start at null, 0 or -1.0F, then passes them all to
 * the AchievementEntity constructor. Field order in the parcel does not matter, since each id
 * picks its own local in the switch. A field that never appears keeps its starting value. newArray
 * supplies typed arrays to the Parcelable machinery.
 */
package com.google.android.gms.games.achievement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below runs until dataPosition reaches end, the bound w returns for this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String stringField1 = null;
        String stringField10 = null;
        String stringField3 = null;
        Uri uriField5 = null;
        String stringField18 = null;
        Uri uriField7 = null;
        String stringField4 = null;
        String stringField6 = null;
        PlayerEntity playerEntity = null;
        String stringField14 = null;
        String stringField8 = null;
        long longField15 = 0;
        long longField16 = 0;
        int intField13 = 0;
        int state = 0;
        int currentSteps = 0;
        int xpValue = 0;
        // completionPercentage starts at -1.0F rather than 0, so a parcel without field 17 yields
        // -1.0F; every other primitive falls back to 0.
        float completionPercentage = -1.0F;

        // Each field is read by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later read overwrites the earlier one, because each case
            // only assigns its local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    state = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    uriField5 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    uriField7 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    xpValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    playerEntity = SafeParcelReader.createParcelable(parcel, header, PlayerEntity.CREATOR);
                    break;
                case 12:
                    currentSteps = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    stringField14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    longField15 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 16:
                    longField16 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    completionPercentage = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 18:
                    stringField18 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 1 through 18, not the order the locals are declared in:
        // state (id 2) is second, xpValue (id 9) ninth and completionPercentage (id 17)
        // seventeenth, so a new field must be slotted in by its id.
        return new AchievementEntity(stringField1, state, stringField3, stringField4, uriField5, stringField6, uriField7, stringField8, xpValue, stringField10, playerEntity, currentSteps, intField13, stringField14, longField15, longField16, completionPercentage, stringField18);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots are all null, typed as AchievementEntity[] so
        // callers can cast it.
        return new AchievementEntity[i];
    }
}
