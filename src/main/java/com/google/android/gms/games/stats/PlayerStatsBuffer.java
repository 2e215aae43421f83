/*
 * The statistics rows of a DataHolder, each read as a view of its row.
 */
package com.google.android.gms.games.stats;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

/**
 * Hands out one view per row. Each getter reads its column from the shared holder when called, and
 * PlayerStatsEntity can copy a view into fields.
 */
public final class PlayerStatsBuffer extends AbstractDataBuffer<PlayerStats> {
    public PlayerStatsBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public PlayerStats get(int position) {
        return new Ref(mDataHolder, position);
    }

    private static final class Ref extends DataBufferRef implements PlayerStats {
        Ref(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public int getNumberOfSessions() {
            // The session count is an int column, and the average comes from the
            // ave_session_length_minutes column as a float.
            return getInteger("num_sessions");
        }

        @Override
        public float getAverageSessionLength() {
            return getFloat("ave_session_length_minutes");
        }
    }
}
