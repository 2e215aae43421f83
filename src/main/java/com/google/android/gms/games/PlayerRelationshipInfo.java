/*
 * Declares a freezable, parcelable view of a player's relationship data: a friend status, three
 * nullable strings and a validity check.
 */
package com.google.android.gms.games;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.data.Freezable;

public interface PlayerRelationshipInfo extends Freezable, Parcelable {
    int getFriendStatus();

    @Nullable
    String zza();

    @Nullable
    String zzb();

    @Nullable
    String zzc();

    boolean isDataValid();

    @Override
    Object freeze();
}
