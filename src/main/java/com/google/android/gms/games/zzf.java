/*
 * Rebuilds a GameEntity from a header-framed parcel block in which each value carries a field
 * header with an id from 1 to 25. Reading runs until the parcel position reaches the block end
 * that is read first, and each id fills its matching local, so fields may arrive in any order. The
 * locals are then passed to the GameEntity constructor in id order. zze extends this class and can
 * fall back to a header-less layout.
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class zzf implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GameEntity[i];
    }

    @Override
    public GameEntity createFromParcel(Parcel parcel) {
        // The block end bounds the loop below, and each read moves dataPosition past one field.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts at null, false or 0, and the entity receives that value when the
        // field is absent; for example, a block written with only ids 1 to 15 leaves ids 16 to 25
        // at these defaults.
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        Uri uriField7 = null;
        Uri uriField8 = null;
        Uri uriField9 = null;
        String stringField12 = null;
        String stringField18 = null;
        String stringField19 = null;
        String stringField20 = null;
        String stringField24 = null;
        boolean booleanField10 = false;
        boolean booleanField11 = false;
        int intField13 = 0;
        int intField14 = 0;
        int intField15 = 0;
        boolean booleanField16 = false;
        boolean booleanField17 = false;
        boolean booleanField21 = false;
        boolean booleanField22 = false;
        boolean booleanField23 = false;
        boolean booleanField25 = false;
        // The id in each header picks the target local; if an id occurs twice, the later value
        // wins.
        while (parcel.dataPosition() < end) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 7:
                    // Ids 7 to 9 hold Uri values written as parcelables, which are rebuilt with
                    // Uri.CREATOR.
                    uriField7 = SafeParcelReader.createParcelable(parcel, readFieldHeader, Uri.CREATOR);
                    break;
                case 8:
                    uriField8 = SafeParcelReader.createParcelable(parcel, readFieldHeader, Uri.CREATOR);
                    break;
                case 9:
                    uriField9 = SafeParcelReader.createParcelable(parcel, readFieldHeader, Uri.CREATOR);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 11:
                    booleanField11 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 14:
                    intField14 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 15:
                    intField15 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 16:
                    booleanField16 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 17:
                    booleanField17 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 18:
                    stringField18 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 19:
                    stringField19 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 20:
                    stringField20 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 21:
                    booleanField21 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 22:
                    booleanField22 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 23:
                    booleanField23 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 24:
                    stringField24 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 25:
                    booleanField25 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so a block that carries fields this
                    // reader does not know still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the block end before the entity is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 1 to 25, so a new field must go into this call, the
        // switch, and the zze fallback call at matching positions.
        return new GameEntity(stringField1, stringField2, stringField3, stringField4, stringField5, stringField6, uriField7, uriField8, uriField9, booleanField10, booleanField11, stringField12, intField13, intField14, intField15, booleanField16, booleanField17, stringField18, stringField19, stringField20, booleanField21, booleanField22, booleanField23, stringField24, booleanField25);
    }
}
