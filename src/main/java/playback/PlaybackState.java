package playback;

import android.os.Bundle;

/**
 * Where a video ad's playback stands: its duration, position and percent, the position saved on
 * a pause to resume from, and whether it has played to the end (which also stops the progress
 * ticks). Kept across an activity's restart through its saved state.
 */
public class PlaybackState {
    private int durationSeconds;
    private int currentPositionSeconds;
    private int progressPercent;
    private int savedPosition;
    private boolean resumePending;
    private boolean completed;

    public void setDurationSeconds(int durationSeconds) { this.durationSeconds = durationSeconds; }
    public void setCurrentPositionSeconds(int currentPositionSeconds) { this.currentPositionSeconds = currentPositionSeconds; }
    public void setProgressPercent(int progressPercent) { this.progressPercent = progressPercent; }
    public int getSavedPosition() { return savedPosition; }
    public void setSavedPosition(int savedPosition) { this.savedPosition = savedPosition; }
    public boolean isResumePending() { return resumePending; }
    public void setResumePending(boolean resumePending) { this.resumePending = resumePending; }
    public boolean isCompleted() { return completed; }
    public void setCompleted(boolean completed) { this.completed = completed; }

    public boolean isTrackingStopped() {
        return completed;
    }

    public void writeTo(Bundle state) {
        state.putIntArray("playback_state", new int[]{durationSeconds, currentPositionSeconds, progressPercent, savedPosition,
                resumePending ? 1 : 0, completed ? 1 : 0});
    }

    public void readFrom(Bundle state) {
        int[] values = state.getIntArray("playback_state");
        if (values == null) return;
        durationSeconds = values[0];
        currentPositionSeconds = values[1];
        progressPercent = values[2];
        savedPosition = values[3];
        resumePending = values[4] == 1;
        completed = values[5] == 1;
    }

    public Bundle toBundle(Bundle state) {
        writeTo(state);
        return state;
    }
}
