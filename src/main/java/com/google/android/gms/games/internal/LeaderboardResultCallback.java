/*
 * Completes a Task with the first leaderboard from a loaded DataHolder. Status 0 and status 3 both
 * produce data, and 3 sets the isStale flag carried in the AnnotatedData result. Any other status
 * goes to GamesStatusUtils.zza with the task, and the holder is then closed. An empty buffer gives
 * a null leaderboard rather than an error.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LeaderboardResultCallback extends a_2 {
    private final TaskCompletionSource completionSource;

    LeaderboardResultCallback(final TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onLeaderboardBufferLoaded(final DataHolder dataHolder) {
        final int statusCode = dataHolder.getStatusCode();
        boolean isStale = false;
        if (statusCode == 3) {
            isStale = true;
        }
        if (statusCode == 0 || isStale) {
            final LeaderboardBuffer leaderboardBuffer = new LeaderboardBuffer(dataHolder);
            Leaderboard leaderboard;
            try {
                if (leaderboardBuffer.getCount() > 0) {
                    // freeze() is called while the buffer is still open, because the buffer is
                    // closed below before the result is published.
                    leaderboard = leaderboardBuffer.get(0).freeze();
                }
                else {
                    leaderboard = null;
                }
            }
            catch (final Throwable error) {
                // If reading the entry throws, the buffer is still closed and the first error is
                // rethrown unchanged, so a failing close never replaces it.
                try {
                    leaderboardBuffer.close();
                }
                catch (final Throwable closeError) {
                    // attach the close failure to the original error where supported
                    try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                    }
                    catch (final Exception ignored) {
                    }
                }
                throw error;
            }
            // Closing the buffer on this path is what releases the wrapped holder.
            leaderboardBuffer.close();
            this.completionSource.setResult(new AnnotatedData<>(leaderboard, isStale));
            return;
        }
        GamesStatusUtils.zza(this.completionSource, statusCode);
        // The holder is closed directly only here, since no buffer was built around it on this
        // path.
        dataHolder.close();
    }
}
