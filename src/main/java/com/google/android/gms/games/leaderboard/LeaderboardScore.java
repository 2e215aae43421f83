/*
 * One score of a leaderboard: its rank, value, tag and holder.
 */
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    long getRank();

    long getRawScore();

    String getScoreTag();

    String getScoreHolderDisplayName();
}
