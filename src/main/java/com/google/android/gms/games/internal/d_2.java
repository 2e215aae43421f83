/*
 * Completes a snapshot-metadata request. For codes 0 and 3, k returns a SnapshotMetadataBuffer
 * over dataHolder, and code 3 sets the AnnotatedData flag; any other code is passed to
 * GamesStatusUtils.zza.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

final class d_2 extends a_2 {
    private final TaskCompletionSource a;

    d_2(TaskCompletionSource resultSource) {
        this.a = resultSource;
    }

    @Override
    public final void k(DataHolder dataHolder) {
        int statusCode = dataHolder.getStatusCode();
        boolean isStale = statusCode == 3;
        if (statusCode == 0 || isStale) {
            this.a.setResult(new AnnotatedData<>(new SnapshotMetadataBuffer(dataHolder), isStale));
            return;
        }
        GamesStatusUtils.zza(this.a, statusCode);
        // Only the failure path closes the holder; on success the buffer keeps it.
        dataHolder.close();
    }
}
