/*
 * A leaderboard score copied out of its row.
 */
package com.google.android.gms.games.leaderboard;

/**
 * A detached copy of any LeaderboardScore. The constructor calls each of the four getters once and
 * stores what they return, so later reads never go back to the source.
 */
public final class LeaderboardScoreEntity implements LeaderboardScore {
    private final long rank;
    private final long rawScore;
    private final String scoreTag;
    private final String scoreHolderDisplayName;

    /**
     * Values are taken at construction, so a change to the source row afterwards is not seen here.
     */
    public LeaderboardScoreEntity(LeaderboardScore score) {
        this.rank = score.getRank();
        this.rawScore = score.getRawScore();
        this.scoreTag = score.getScoreTag();
        this.scoreHolderDisplayName = score.getScoreHolderDisplayName();
    }

    @Override
    public long getRank() {
        return rank;
    }

    @Override
    public long getRawScore() {
        return rawScore;
    }

    @Override
    public String getScoreTag() {
        return scoreTag;
    }

    @Override
    public String getScoreHolderDisplayName() {
        return scoreHolderDisplayName;
    }
}
