/*
 * The score rows of a DataHolder, each read as a view of its row.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

/**
 * Unlike LeaderboardBuffer, hands out a view per row instead of a copy: each getter reads its
 * column from the shared holder at call time. LeaderboardScoreEntity turns such a view into a copy
 * held in fields.
 */
public final class LeaderboardScoreBuffer extends AbstractDataBuffer<LeaderboardScore> {
    public LeaderboardScoreBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public LeaderboardScore get(int position) {
        return new Ref(mDataHolder, position);
    }

    private static final class Ref extends DataBufferRef implements LeaderboardScore {
        Ref(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public long getRank() {
            // rank and raw_score are both read as long columns, and the holder name comes from the
            // profile_name column.
            return getLong("rank");
        }

        @Override
        public long getRawScore() {
            return getLong("raw_score");
        }

        @Override
        public String getScoreTag() {
            return getString("score_tag");
        }

        @Override
        public String getScoreHolderDisplayName() {
            return getString("profile_name");
        }
    }
}
