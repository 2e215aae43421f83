/*
 * One event row of a DataHolder, read as an Event; freezing copies it into an EventEntity.
 */
package com.google.android.gms.games.event;

import android.database.CharArrayBuffer;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.zzo;

import player.PlayerColumns;

/**
 * Each Event getter reads the named column of this row on every call, through the inherited
 * getString, getLong, getBoolean and parseUri, so results depend on the DataHolder still being
 * open. freeze gathers them all into an EventEntity. writeToParcel parcels that copy, so a
 * parcelled EventRef has EventEntity's layout.
 */
public final class EventRef extends zzo implements Event {
    private static final PlayerColumns PLAYER_COLUMNS = new PlayerColumns("player_");

    EventRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    /**
     * Replaces the buffer's array rather than filling it, and sets sizeCopied to the full length.
     * A null value becomes an empty array with sizeCopied 0.
     */
    private static void copy(String value, CharArrayBuffer buffer) {
        buffer.data = value == null ? new char[0] : value.toCharArray();
        buffer.sizeCopied = buffer.data.length;
    }

    @Override
    public String getEventId() {
        return getString("external_event_id");
    }

    @Override
    public String getName() {
        return getString("name");
    }

    @Override
    public void getName(CharArrayBuffer charArrayBuffer) {
        copy(getName(), charArrayBuffer);
    }

    @Override
    public String getDescription() {
        return getString("description");
    }

    @Override
    public void getDescription(CharArrayBuffer charArrayBuffer) {
        copy(getDescription(), charArrayBuffer);
    }

    @Override
    public Uri getIconImageUri() {
        return parseUri("icon_image_uri");
    }

    @Override
    public String getIconImageUrl() {
        return getString("icon_image_url");
    }

    @Override
    public Player getPlayer() {
        // Returns a new PlayerEntity on each call, read from the PLAYER_COLUMNS columns; freeze
        // relies on this type when it casts.
        return new PlayerEntity(zzq(PLAYER_COLUMNS.playerId, null), zzq(PLAYER_COLUMNS.displayName, null));
    }

    @Override
    public long getValue() {
        return getLong("value");
    }

    @Override
    public String getFormattedValue() {
        return getString("formatted_value");
    }

    @Override
    public void getFormattedValue(CharArrayBuffer charArrayBuffer) {
        copy(getFormattedValue(), charArrayBuffer);
    }

    @Override
    public boolean isVisible() {
        return getBoolean("visibility");
    }

    @Override
    public Object freeze() {
        // Each getter reads the row again, so the entity is a snapshot that stays usable after the
        // DataHolder is closed.
        return new EventEntity(getEventId(), getName(), getDescription(), getIconImageUri(), getIconImageUrl(), (PlayerEntity) getPlayer(), getValue(),
                getFormattedValue(), isVisible());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Freezes first, so the bytes written match EventEntity's writer and read back as an
     * EventEntity.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ((EventEntity) freeze()).writeToParcel(parcel, flags);
    }
}
