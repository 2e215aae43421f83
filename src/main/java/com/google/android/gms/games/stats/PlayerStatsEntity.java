/*
 * Player statistics copied out of their row.
 */
package com.google.android.gms.games.stats;

/**
 * Copies both statistics from any PlayerStats when constructed, so later reads return those values
 * and never go back to the source.
 */
public final class PlayerStatsEntity implements PlayerStats {
    private final int numberOfSessions;
    private final float averageSessionLength;

    public PlayerStatsEntity(PlayerStats stats) {
        this.numberOfSessions = stats.getNumberOfSessions();
        this.averageSessionLength = stats.getAverageSessionLength();
    }

    @Override
    public int getNumberOfSessions() {
        return numberOfSessions;
    }

    @Override
    public float getAverageSessionLength() {
        return averageSessionLength;
    }
}
