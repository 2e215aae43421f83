/*
 * The leaderboard rows of a DataHolder, each read into a value.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

/**
 * Copies each row's leaderboard id and name into a small immutable value when get is called. The
 * returned Leaderboard keeps those two strings and never reads the holder again.
 */
public final class LeaderboardBuffer extends AbstractDataBuffer<Leaderboard> {
    public LeaderboardBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Leaderboard get(int position) {
        // Reads the two columns of the given row once. position goes straight to
        // DataHolder.getString, so range handling is whatever that call does.
        return new Entity(mDataHolder.getString("external_leaderboard_id", position), mDataHolder.getString("name", position));
    }

    private static final class Entity implements Leaderboard {
        private final String leaderboardId;
        private final String displayName;

        Entity(String leaderboardId, String displayName) {
            this.leaderboardId = leaderboardId;
            this.displayName = displayName;
        }

        @Override
        public String getLeaderboardId() {
            return leaderboardId;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        /**
         * Already a plain value, so freezing returns the same object and isDataValid always
         * answers true.
         */
        @Override
        public Leaderboard freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }
}
