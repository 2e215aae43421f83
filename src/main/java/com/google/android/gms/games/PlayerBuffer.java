/*
 * The player rows of a DataHolder, each read into a PlayerEntity.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

import player.PlayerColumns;

/**
 * Each get builds a new PlayerEntity from the id and display-name columns of the given row. Its
 * strings are plain Java strings, so the entity stays usable after the DataHolder is closed.
 */
public final class PlayerBuffer extends AbstractDataBuffer<Player> {
    private static final PlayerColumns COLUMNS = new PlayerColumns("");

    public PlayerBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Player get(int position) {
        return new PlayerEntity(mDataHolder.getString(COLUMNS.playerId, position), mDataHolder.getString(COLUMNS.displayName, position));
    }
}
