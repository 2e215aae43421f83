/*
 * Completes a player-list request. For codes 0 and 3, e wraps dataHolder in a PlayerBuffer, and
 * code 3 sets the AnnotatedData flag. Other codes go to GamesStatusUtils.zza before the holder is
 * closed, and 10003 goes to l_2.w.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

final class f_2 extends a_2 {
    final l_2 b;
    private final TaskCompletionSource a;

    f_2(l_2 client, TaskCompletionSource resultSource) {
        this.b = client;
        this.a = resultSource;
    }

    @Override
    public final void H(DataHolder dataHolder) {
        // H shares e's handling, so either callback settles the same task.
        e(dataHolder);
    }

    @Override
    public final void e(DataHolder dataHolder) {
        int statusCode = dataHolder.getStatusCode();
        // Status 10003 is handed back to the client instead of failing the task
        if (statusCode == 10003) {
            l_2.w(this.b, this.a);
            dataHolder.close();
            return;
        }
        boolean isStale = statusCode == 3;
        if (statusCode == 0 || isStale) {
            this.a.setResult(new AnnotatedData<>(new PlayerBuffer(dataHolder), isStale));
        } else {
            GamesStatusUtils.zza(this.a, statusCode);
            dataHolder.close();
        }
    }
}
