/*
 * Result holder of the task API: a successful status completes the task, another one fails it
 * with an ApiException.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class o1_2<T> implements BaseImplementation.ResultHolder<Result> {
    private final TaskCompletionSource<T> a;

    o1_2(q1_2 owner, TaskCompletionSource<T> completionSource) {
        a = completionSource;
    }

    @Override
    public final void setResult(Result result) {
        if (result.getStatus().isSuccess()) {
            a.trySetResult(null);
        } else {
            setFailedResult(result.getStatus());
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        a.trySetException(ApiExceptionUtil.fromStatus(status));
    }
}
