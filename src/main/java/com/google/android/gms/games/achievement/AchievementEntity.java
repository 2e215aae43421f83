/*
 * An achievement as a value, written as a safe parcel with the field ids 1 to 18 that zza reads.
 */
package com.google.android.gms.games.achievement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.PlayerEntity;

import java.util.Arrays;

/**
 * Stores the 18 constructor values boxed in one Object array, where each index plus one is the
 * safe-parcel field id. equals, hashCode and writeToParcel all work off that single array, so
 * reordering the array in the constructor changes the parcel layout.
 */
public final class AchievementEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AchievementEntity> CREATOR = new zza();
    /**
     * The values are boxed: ints become Integer, longs Long and the rarity Float. So index 1
     * (type) is written with writeInt and index 14 (last updated timestamp) with writeLong.
     */
    private final Object[] fields;

    public AchievementEntity(String achievementId, int type, String name, String description, Uri unlockedImageUri, String unlockedImageUrl,
            Uri revealedImageUri, String revealedImageUrl, int totalSteps, String formattedTotalSteps, PlayerEntity player, int state,
            int currentSteps, String formattedCurrentSteps, long lastUpdatedTimestamp, long xpValue, float rarityPercent, String applicationId) {
        this.fields = new Object[] {achievementId, type, name, description, unlockedImageUri, unlockedImageUrl, revealedImageUri, revealedImageUrl,
                totalSteps, formattedTotalSteps, player, state, currentSteps, formattedCurrentSteps, lastUpdatedTimestamp, xpValue, rarityPercent, applicationId};
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Arrays.equals uses each element's equals, so the boxed numbers compare by value.
        return other instanceof AchievementEntity && Arrays.equals(fields, ((AchievementEntity) other).fields);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < fields.length; i++) {
            Object value = fields[i];
            int id = i + 1;
            // The writer is chosen by runtime type. A null element matches no branch and writes
            // nothing, so that field is absent in the parcel. Uri and PlayerEntity values both
            // fall to the Parcelable branch.
            if (value instanceof String) {
                SafeParcelWriter.writeString(parcel, id, (String) value, false);
            } else if (value instanceof Integer) {
                SafeParcelWriter.writeInt(parcel, id, (Integer) value);
            } else if (value instanceof Long) {
                SafeParcelWriter.writeLong(parcel, id, (Long) value);
            } else if (value instanceof Float) {
                SafeParcelWriter.writeFloat(parcel, id, (Float) value);
            } else if (value instanceof Parcelable) {
                SafeParcelWriter.writeParcelable(parcel, id, (Parcelable) value, flags, false);
            }
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
