/*
 * Completes a Task with the first score entry of a loaded DataHolder, wrapped in AnnotatedData
 * with a stale flag. It differs from LeaderboardResultCallback in two ways. Status 10003 is
 * checked before anything else and handed to l_2.w (the sign-out path) along with the owning
 * client in outer. The entry is built into a new LeaderboardScoreEntity instead of being frozen.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreEntity;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LeaderboardScoreResultCallback extends a_2 {
    /**
     * outer is read only in the 10003 case.
     */
    final l_2 outer;
    private final TaskCompletionSource completionSource;

    LeaderboardScoreResultCallback(final l_2 outer, final TaskCompletionSource completionSource) {
        this.outer = outer;
        this.completionSource = completionSource;
    }

    @Override
    public final void onLeaderboardDataLoaded(final DataHolder dataHolder) {
        final int statusCode = dataHolder.getStatusCode();
        boolean isStale = false;
        if (statusCode == 3) {
            isStale = true;
        }
        // Because this check comes first, status 10003 never reaches the data branch, and the
        // holder is closed here.
        if (statusCode == 10003) {
            l_2.w(this.outer, this.completionSource);
            dataHolder.close();
            return;
        }
        if (statusCode == 0 || isStale) {
            final LeaderboardScoreBuffer scoreBuffer = new LeaderboardScoreBuffer(dataHolder);
            LeaderboardScoreEntity leaderboardScoreEntity;
            try {
                // An empty buffer yields a null entity, and the task still completes successfully
                // with it.
                if (scoreBuffer.getCount() > 0) {
                    leaderboardScoreEntity = new LeaderboardScoreEntity(scoreBuffer.get(0));
                }
                else {
                    leaderboardScoreEntity = null;
                }
            }
            catch (final Throwable error) {
                // A failure while reading still closes the buffer and rethrows the original error.
                try {
                    scoreBuffer.close();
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
            scoreBuffer.close();
            // Status 3 with one row completes with that row's entity and isStale true; status 0
            // gives the same with isStale false.
            this.completionSource.setResult(new AnnotatedData<>(leaderboardScoreEntity, isStale));
            return;
        }
        // Any other status, for example 7, ends here: the task goes to GamesStatusUtils.zza and
        // the holder is closed.
        GamesStatusUtils.zza(this.completionSource, statusCode);
        dataHolder.close();
    }
}
