/*
 * Declares the read-only view of an event: its id, name, description, formatted and raw value,
 * icon, owning player and visibility. Text getters come in pairs, one returning a String and one
 * filling a caller-supplied CharArrayBuffer. As a Freezable and Parcelable, an implementation can
 * be frozen into a standalone copy and written to a Parcel.
 */
package com.google.android.gms.games.event;

import android.database.CharArrayBuffer;
import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.games.Player;

public interface Event extends Freezable, Parcelable {
    void getDescription(@NonNull CharArrayBuffer charArrayBuffer);

    @NonNull
    String getDescription();

    @NonNull
    String getEventId();

    void getFormattedValue(@NonNull CharArrayBuffer charArrayBuffer);

    @NonNull
    String getFormattedValue();

    @NonNull
    Uri getIconImageUri();

    @NonNull
    @Deprecated
    @KeepName
    String getIconImageUrl();

    void getName(@NonNull CharArrayBuffer charArrayBuffer);

    @NonNull
    String getName();

    @NonNull
    Player getPlayer();

    long getValue();

    boolean isDataValid();

    boolean isVisible();

    // Override methods from Freezable
    @Override
    Object freeze();
}
