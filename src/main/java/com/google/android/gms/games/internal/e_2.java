/*
 * Completes a player-stats request. For codes 0 and 3, i builds a PlayerStatsEntity from the first
 * row of a PlayerStatsBuffer and sets it as the task result. For any other code it passes the code
 * to GamesStatusUtils.zza and closes dataHolder.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.PlayerStatsBuffer;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.gms.tasks.TaskCompletionSource;

final class e_2 extends a_2 {
    private final TaskCompletionSource a;

    e_2(TaskCompletionSource resultSource) {
        this.a = resultSource;
    }

    @Override
    public final void i(DataHolder dataHolder) {
        int statusCode = dataHolder.getStatusCode();
        if (statusCode == 0 || statusCode == 3) {
            PlayerStatsBuffer playerStatsBuffer = new PlayerStatsBuffer(dataHolder);
            PlayerStatsEntity playerStatsEntity;
            try {
                if (playerStatsBuffer.getCount() > 0) {
                    PlayerStats stats = playerStatsBuffer.get(0);
                    // The entity is built from row 0 while the buffer is still open; an empty
                    // buffer leaves it null.
                    playerStatsEntity = new PlayerStatsEntity(stats);
                } else {
                    playerStatsEntity = null;
                }
            } catch (Throwable th) {
                try {
                    playerStatsBuffer.close();
                } catch (Throwable closeError) {
                    // addSuppressed is looked up reflectively
                    try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                    } catch (Exception ignored) {
                    }
                }
                // Any error from closing the buffer is attached to th where possible or dropped,
                // so th is what propagates.
                throw th;
            }
            // Unlike c and d_2, success here closes the buffer and dataHolder with it, since only
            // the entity is returned.
            playerStatsBuffer.close();
            // isStale ends true only for code 3; code 0 gives false.
            boolean isStale = true;
            if (statusCode != 3) {
                isStale = false;
            }
            this.a.setResult(new AnnotatedData<>(playerStatsEntity, isStale));
        } else {
            GamesStatusUtils.zza(this.a, statusCode);
            dataHolder.close();
        }
    }
}
