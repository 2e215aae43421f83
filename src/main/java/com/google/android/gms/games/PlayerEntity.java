/*
 * A player as a value, written as a safe parcel: id 1 the player id, id 2 the display name.
 */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Round-trips through its own CREATOR: writeToParcel emits both strings inside one object header,
 * and createFromParcel walks that header's fields back into the constructor. Equality and hashing
 * use both strings and are null-safe through Objects.
 */
public final class PlayerEntity extends AbstractSafeParcelable implements Player {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {
        @Override
        public PlayerEntity createFromParcel(Parcel parcel) {
            // Returns the end position of this object, which bounds the loop so that fields of
            // whatever follows in the parcel are not consumed.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String playerId = null;
            String displayName = null;
            // Field order does not matter. A field that is absent stays null, and a repeated id
            // keeps the last value read.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        playerId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        displayName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids, e.g. from a writer with more fields, are skipped by their
                        // encoded size so that reading can continue.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading did not stop exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PlayerEntity(playerId, displayName);
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };

    private final String playerId;
    private final String displayName;

    public PlayerEntity(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof PlayerEntity && Objects.equal(playerId, ((PlayerEntity) other).playerId)
                && Objects.equal(displayName, ((PlayerEntity) other).displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(playerId, displayName);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null id or name writes nothing, so it reads back as null through
        // the absent-field default in the CREATOR.
        SafeParcelWriter.writeString(parcel, 1, playerId, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
