/*
 * What is known of a saved game: its name, description and time played.
 */
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getUniqueName();

    String getDescription();

    long getPlayedTime();
}
