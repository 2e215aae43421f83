/*
 * Completes a leaderboard-list request. For codes 0 and 3, s wraps dataHolder in a
 * LeaderboardBuffer, and code 3 sets the AnnotatedData flag; any other code is passed to
 * GamesStatusUtils.zza and the holder is closed.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

final class c extends a_2 {
    private final TaskCompletionSource a;

    c(TaskCompletionSource resultSource) {
        this.a = resultSource;
    }

    @Override
    public final void s(DataHolder dataHolder) {
        int statusCode = dataHolder.getStatusCode();
        boolean isStale = statusCode == 3;
        if (statusCode == 0 || isStale) {
            // The holder stays open here, because the returned buffer now owns it.
            this.a.setResult(new AnnotatedData<>(new LeaderboardBuffer(dataHolder), isStale));
            return;
        }
        GamesStatusUtils.zza(this.a, statusCode);
        dataHolder.close();
    }
}
