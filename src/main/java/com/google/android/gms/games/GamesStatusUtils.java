/*
 * Fails a task with the status code the games service answered.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesStatusUtils {
    private GamesStatusUtils() {
    }

    public static void zza(TaskCompletionSource taskCompletionSource, int statusCode) {
        taskCompletionSource.setException(ApiExceptionUtil.fromStatus(GamesStatusCodes.zza(statusCode)));
    }
}
