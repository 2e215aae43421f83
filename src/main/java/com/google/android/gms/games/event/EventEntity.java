/*
 * An event as a value, written as a safe parcel with the field ids 1 to 9 that zza reads.
 */
package com.google.android.gms.games.event;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.PlayerEntity;

/**
 * Holds the nine event values as separate fields. values() packs them into one array so that
 * equals and hashCode compare and hash them together. writeToParcel writes each field explicitly,
 * so adding a field means touching both values() and the writer.
 */
public final class EventEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventEntity> CREATOR = new zza();
    private final String eventId;
    private final String name;
    private final String description;
    private final Uri iconImageUri;
    private final String iconImageUrl;
    private final PlayerEntity player;
    private final long value;
    private final String formattedValue;
    private final boolean isVisible;

    public EventEntity(String eventId, String name, String description, Uri iconImageUri, String iconImageUrl, PlayerEntity player, long value,
            String formattedValue, boolean isVisible) {
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.iconImageUri = iconImageUri;
        this.iconImageUrl = iconImageUrl;
        this.player = player;
        this.value = value;
        this.formattedValue = formattedValue;
        this.isVisible = isVisible;
    }

    /**
     * Builds a new array on each call, with value and isVisible boxed. Element order follows the
     * parcel ids, e.g. index 6 (value) is id 7.
     */
    private Object[] values() {
        return new Object[] {eventId, name, description, iconImageUri, iconImageUrl, player, value, formattedValue, isVisible};
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The comparison is element by element: the player and URI use their own equals, and the
        // boxed long and boolean compare by value.
        return other instanceof EventEntity && java.util.Arrays.equals(values(), ((EventEntity) other).values());
    }

    @Override
    public int hashCode() {
        // Passing the array to the varargs Objects.hashCode spreads it as the argument list. This
        // gives the same hash as Arrays.hashCode over the nine values, which is consistent with
        // equals.
        return Objects.hashCode(values());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, eventId, false);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeString(parcel, 3, description, false);
        // A null URI or player writes nothing with writeNull false, so that field is absent when
        // read back.
        SafeParcelWriter.writeParcelable(parcel, 4, iconImageUri, flags, false);
        SafeParcelWriter.writeString(parcel, 5, iconImageUrl, false);
        SafeParcelWriter.writeParcelable(parcel, 6, player, flags, false);
        SafeParcelWriter.writeLong(parcel, 7, value);
        SafeParcelWriter.writeString(parcel, 8, formattedValue, false);
        SafeParcelWriter.writeBoolean(parcel, 9, isVisible);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
