/*
 * Results of the leaderboard calls.
 */
package com.google.android.gms.games;

import androidx.annotation.Nullable;

import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

public interface LeaderboardsClient {
    /** A leaderboard and one page of its scores; releasing it closes the scores. */
    final class LeaderboardScores {
        @Nullable
        private final Leaderboard leaderboard;
        private final LeaderboardScoreBuffer scores;

        public LeaderboardScores(@Nullable Leaderboard leaderboard, LeaderboardScoreBuffer scores) {
            this.leaderboard = leaderboard;
            this.scores = scores;
        }

        @Nullable
        public Leaderboard getLeaderboard() {
            return leaderboard;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }

        public void release() {
            scores.close();
        }
    }
}
