/*
 * Completes a Task from onStatusResult. A successful Status sets the string, which may be null, as
 * the result. Any other Status fails the task with an exception that ApiExceptionUtil builds from
 * it.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StringResultCallback extends a_2 {
    private final TaskCompletionSource completionSource;

    StringResultCallback(final TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatusResult(final Status status, final String result) {
        if (status.isSuccess()) {
            this.completionSource.setResult(result);
        }
        else {
            int clientCode = l_2.clientCode;
            this.completionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
