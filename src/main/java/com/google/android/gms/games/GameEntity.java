/*
 * A game as a value. It is written as a safe parcel with field ids 1 to 25 (read by zzf), or, when
 * downgraded for an older client, in the legacy layout of plain values that zze reads.
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;

import java.util.Arrays;

/**
 * Keeps the 25 constructor values in four arrays grouped by type. equals, hashCode and
 * writeToParcel all index those arrays by position, so the slot order set in the constructor binds
 * all three together. writeToParcel picks its layout from shouldDowngrade and writes either the
 * short legacy sequence or the full set of safe-parcel fields.
 */
public final class GameEntity extends GamesDowngradeableSafeParcel {
    /**
     * Parcels are read back by this zze creator, so any change to either layout in writeToParcel
     * has to be matched there.
     */
    public static final Parcelable.Creator<GameEntity> CREATOR = new zze();
    /**
     * Slots: 0 application id, 1 display name, 2 and 3 primary and secondary category, 4
     * description, 5 developer name, 6 instance package name, 7 to 9 icon, hi-res and featured
     * image URL, 10 theme color.
     */
    private final String[] strings;
    /**
     * Slots: 0 icon, 1 hi-res, 2 featured image URI.
     */
    private final Uri[] uris;
    /**
     * Slots: 0 play enabled, 1 instance installed, 2 real-time and 3 turn-based multiplayer, 4
     * muted, 5 identity sharing confirmed, 6 snapshots enabled, 7 gamepad support.
     */
    private final boolean[] flags;
    /**
     * Slots: 0 gameplay ACL status, 1 achievement total count, 2 leaderboard count.
     */
    private final int[] counts;

    public GameEntity(String applicationId, String displayName, String primaryCategory, String secondaryCategory, String description, String developerName,
            Uri iconImageUri, Uri hiResImageUri, Uri featuredImageUri, boolean playEnabledGame, boolean instanceInstalled, String instancePackageName,
            int gameplayAclStatus, int achievementTotalCount, int leaderboardCount, boolean realTimeMultiplayerEnabled, boolean turnBasedMultiplayerEnabled,
            String iconImageUrl, String hiResImageUrl, String featuredImageUrl, boolean muted, boolean identitySharingConfirmed, boolean snapshotsEnabled,
            String themeColor, boolean hasGamepadSupport) {
        this.strings = new String[] {applicationId, displayName, primaryCategory, secondaryCategory, description, developerName, instancePackageName,
                iconImageUrl, hiResImageUrl, featuredImageUrl, themeColor};
        this.uris = new Uri[] {iconImageUri, hiResImageUri, featuredImageUri};
        this.flags = new boolean[] {playEnabledGame, instanceInstalled, realTimeMultiplayerEnabled, turnBasedMultiplayerEnabled, muted,
                identitySharingConfirmed, snapshotsEnabled, hasGamepadSupport};
        this.counts = new int[] {gameplayAclStatus, achievementTotalCount, leaderboardCount};
    }

    /**
     * Package-visible static bridges to the inherited getUnparcelClientVersion, zzo and
     * canUnparcelSafely, for callers in this package.
     */
    static Integer access$4200() {
        return getUnparcelClientVersion();
    }

    static boolean access$4300(Integer clientVersion) {
        return zzo(clientVersion);
    }

    static boolean access$4400(String className) {
        return canUnparcelSafely(className);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof GameEntity)) {
            return false;
        }
        GameEntity game = (GameEntity) other;
        return Arrays.equals(strings, game.strings) && Arrays.equals(uris, game.uris) && Arrays.equals(flags, game.flags) && Arrays.equals(counts, game.counts);
    }

    @Override
    public int hashCode() {
        // Uses only the strings and counts; this stays consistent with equals, since equal
        // entities have equal strings and counts.
        return Arrays.hashCode(strings) * 31 + Arrays.hashCode(counts);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The legacy sequence is strings 0 to 5, the three URIs as strings with null kept null,
        // flags 0 and 1 as ints 1 or 0, string 6, then the three counts. That is 15 values in all,
        // written with no ids, so the reader depends on this exact order.
        if (shouldDowngrade()) {
            for (int i = 0; i < 6; i++) {
                parcel.writeString(strings[i]);
            }
            for (Uri uri : uris) {
                parcel.writeString(uri == null ? null : uri.toString());
            }
            parcel.writeInt(this.flags[0] ? 1 : 0);
            parcel.writeInt(this.flags[1] ? 1 : 0);
            parcel.writeString(strings[6]);
            for (int count : counts) {
                parcel.writeInt(count);
            }
            return;
        }
        // From here on this.flags is needed because the parameter flags, the Parcelable write
        // flags, shadows the field. Ids run 1 to 25 without gaps, e.g. strings 7 to 9 take ids 18
        // to 20 and flags 4 to 6 take ids 21 to 23.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < 6; i++) {
            SafeParcelWriter.writeString(parcel, i + 1, strings[i], false);
        }
        for (int i = 0; i < 3; i++) {
            SafeParcelWriter.writeParcelable(parcel, i + 7, uris[i], flags, false);
        }
        SafeParcelWriter.writeBoolean(parcel, 10, this.flags[0]);
        SafeParcelWriter.writeBoolean(parcel, 11, this.flags[1]);
        SafeParcelWriter.writeString(parcel, 12, strings[6], false);
        for (int i = 0; i < 3; i++) {
            SafeParcelWriter.writeInt(parcel, i + 13, counts[i]);
        }
        SafeParcelWriter.writeBoolean(parcel, 16, this.flags[2]);
        SafeParcelWriter.writeBoolean(parcel, 17, this.flags[3]);
        for (int i = 7; i < 10; i++) {
            SafeParcelWriter.writeString(parcel, i + 11, strings[i], false);
        }
        for (int i = 4; i < 7; i++) {
            SafeParcelWriter.writeBoolean(parcel, i + 17, this.flags[i]);
        }
        SafeParcelWriter.writeString(parcel, 24, strings[10], false);
        SafeParcelWriter.writeBoolean(parcel, 25, this.flags[7]);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
