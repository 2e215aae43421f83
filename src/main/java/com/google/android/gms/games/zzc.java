/*
 * Exposes one row of a DataHolder as current-player info, reading the friends-list visibility from
 * the column named in the supplied PlayerColumns. Equality, hashing and text all go to static
 * helpers on zza. Freezing and parceling both first copy the row into a zza, so a live row and a
 * frozen copy are written through the same zzb layout.
 */
package com.google.android.gms.games;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.common.data.DataHolder;

import player.PlayerColumns;

@SuppressLint({"ParcelCreator"})
public final class zzc extends zzo implements CurrentPlayerInfo {
    private final PlayerColumns zza_2;

    public zzc(DataHolder dataHolder, int i, PlayerColumns columnNames) {
        super(dataHolder, i);
        this.zza_2 = columnNames;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return zza.zzc(this, obj);
    }

    @Override
    public final Object freeze() {
        return new zza(this);
    }

    @Override
    public final int getFriendsListVisibilityStatus() {
        // Gives 0 when the column is missing from the holder or null in this row.
        return zzp(this.zza_2.friendsListVisibilityStatus, 0);
    }

    @Override
    public final int hashCode() {
        return zza.zza(this);
    }

    @Override
    public final String toString() {
        return zza.zzb(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        zzb.zza(new zza(this), parcel, i);
    }

    public final boolean zza() {
        String str = this.zza_2.friendsListVisibilityStatus;
        return hasColumn(str) && !hasNull(str);
    }
}
