/*
 * The saved-game rows of a DataHolder, each read as a view of its row.
 */
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

/**
 * Hands out one view per row instead of copying. Each getter reads its column from the shared
 * holder only when called, using the row given at get time.
 */
public final class SnapshotMetadataBuffer extends AbstractDataBuffer<SnapshotMetadata> {
    public SnapshotMetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public SnapshotMetadata get(int position) {
        return new Ref(mDataHolder, position);
    }

    private static final class Ref extends DataBufferRef implements SnapshotMetadata {
        Ref(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String getUniqueName() {
            return getString("unique_name");
        }

        @Override
        public String getDescription() {
            return getString("description");
        }

        @Override
        public long getPlayedTime() {
            // Played time is read as a long from the duration column, in whatever unit the holder
            // stores.
            return getLong("duration");
        }
    }
}
