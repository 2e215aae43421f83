/*
 * Reads GameEntity objects from a parcel, choosing between the header-based reader inherited from
 * zzf and a layout of values written one after another without field headers.
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;

final class zze extends zzf {
    @Override
    public final GameEntity createFromParcel(Parcel parcel) {
        // When either check passes, the header-framed format handled by zzf is used instead.
        if (GameEntity.access$4300(GameEntity.access$4200()) || GameEntity.access$4400(GameEntity.class.getCanonicalName())) {
            return super.createFromParcel(parcel);
        }
        // Plain sequential layout without field headers
        String stringField1 = parcel.readString();
        String stringField2 = parcel.readString();
        String stringField3 = parcel.readString();
        String stringField4 = parcel.readString();
        String stringField5 = parcel.readString();
        String stringField6 = parcel.readString();
        String uriString7 = parcel.readString();
        Uri uriField9 = null;
        // A null string stands for a missing Uri, so parse runs only on non-null values.
        Uri uriField7 = uriString7 == null ? null : Uri.parse(uriString7);
        String uriString8 = parcel.readString();
        Uri uriField8 = uriString8 == null ? null : Uri.parse(uriString8);
        String uriString9 = parcel.readString();
        if (uriString9 != null) {
            uriField9 = Uri.parse(uriString9);
        }
        // Java evaluates arguments left to right, so the remaining reads follow the layout order:
        // two ints taken as booleans where any positive value is true, a string, then three ints;
        // every later field gets false or null.
        return new GameEntity(stringField1, stringField2, stringField3, stringField4, stringField5, stringField6, uriField7, uriField8, uriField9, parcel.readInt() > 0, parcel.readInt() > 0, parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), false, false, null, null, null, false, false, false, null, false);
    }
}
