/*
 * The current player's statistics in this game.
 */
package com.google.android.gms.games.stats;

public interface PlayerStats {
    int getNumberOfSessions();

    float getAverageSessionLength();
}
