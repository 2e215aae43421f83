/*
 * Completes a leaderboard-scores request: w receives a leaderboard DataHolder and a score
 * DataHolder and settles the TaskCompletionSource. Only the score holder's status code picks the
 * path. On 10003, l_2.w gets the client and the source; any code other than 0 or 3 goes to
 * GamesStatusUtils.zza. Both holders are closed on those two paths. On success the first
 * leaderboard is frozen, its buffer is closed, and the score holder goes into the result.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

final class b_2 extends a_2 {
    final l_2 b;
    private final TaskCompletionSource a;

    b_2(l_2 client, TaskCompletionSource resultSource) {
        this.b = client;
        this.a = resultSource;
    }

    @Override
    public final void w(DataHolder dataHolder, DataHolder scoreHolder) {
        int statusCode = scoreHolder.getStatusCode();
        boolean isStale = statusCode == 3;
        // Status 10003 is handed back to the client instead of failing the task
        if (statusCode == 10003) {
            l_2.w(this.b, this.a);
            dataHolder.close();
            scoreHolder.close();
            return;
        }
        if (statusCode != 0 && !isStale) {
            GamesStatusUtils.zza(this.a, statusCode);
            dataHolder.close();
            scoreHolder.close();
            return;
        }
        LeaderboardBuffer leaderboardBuffer = new LeaderboardBuffer(dataHolder);
        Object leaderboard;
        try {
            // freeze() takes the first row out before the buffer closes, so the result no longer
            // depends on dataHolder; an empty buffer gives a null leaderboard.
            if (leaderboardBuffer.getCount() > 0) {
                leaderboard = ((Leaderboard) leaderboardBuffer.get(0)).freeze();
            } else {
                leaderboard = null;
            }
        } catch (Throwable th) {
            try {
                leaderboardBuffer.close();
            } catch (Throwable closeError) {
                // addSuppressed is looked up reflectively
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        leaderboardBuffer.close();
        // scoreHolder stays open because the LeaderboardScoreBuffer in the result takes it over,
        // while dataHolder was closed with its buffer above. Code 3 sets the AnnotatedData flag to
        // true.
        this.a.setResult(new AnnotatedData<>(new LeaderboardsClient.LeaderboardScores((Leaderboard) leaderboard,
                new LeaderboardScoreBuffer(scoreHolder)), isStale));
    }
}
