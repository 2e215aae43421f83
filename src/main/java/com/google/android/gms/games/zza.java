/*
 * CurrentPlayerInfo as a value; zzc freezes into it and zzb parcels it.
 */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * An immutable value holding a single int. equals, hashCode and toString go through static helpers
 * that accept any CurrentPlayerInfo, so all three depend only on the friends-list visibility
 * status.
 */
public final class zza implements CurrentPlayerInfo {
    public static final Parcelable.Creator<zza> CREATOR = new zzb();
    private final int zza;

    public zza(int friendsListVisibilityStatus) {
        this.zza = friendsListVisibilityStatus;
    }

    public zza(CurrentPlayerInfo currentPlayerInfo) {
        this(currentPlayerInfo.getFriendsListVisibilityStatus());
    }

    /**
     * Integer.hashCode returns the int itself; for example, status 2 hashes to 2.
     */
    static int zza(CurrentPlayerInfo info) {
        return Integer.hashCode(info.getFriendsListVisibilityStatus());
    }

    static String zzb(CurrentPlayerInfo info) {
        return "CurrentPlayerInfo{FriendsListVisibilityStatus=" + info.getFriendsListVisibilityStatus() + "}";
    }

    /**
     * Equal to any CurrentPlayerInfo with the same status, not only to another zza. A null or a
     * non-CurrentPlayerInfo fails instanceof and gives false.
     */
    static boolean zzc(CurrentPlayerInfo info, @Nullable Object other) {
        return other instanceof CurrentPlayerInfo && ((CurrentPlayerInfo) other).getFriendsListVisibilityStatus() == info.getFriendsListVisibilityStatus();
    }

    @Override
    public int getFriendsListVisibilityStatus() {
        return zza;
    }

    /**
     * Already immutable, so freezing returns the same object.
     */
    @Override
    public Object freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return zzc(this, other);
    }

    @Override
    public int hashCode() {
        return zza(this);
    }

    @Override
    public String toString() {
        return zzb(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zzb.zza(this, parcel, flags);
    }
}
