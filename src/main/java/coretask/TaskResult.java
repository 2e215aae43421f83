/*
 * Wraps a callback that takes a task Result so that it fires at most once: success and retry both
 * go through complete, and only the first call invokes the callback.
 */
package coretask;

import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * How a task that ends in a callback tells its outcome; only the first outcome counts.
 */
public final class TaskResult {
    private final Function1<CoroutineTapsellTask.Result, Unit> onResult;
    private final AtomicBoolean done = new AtomicBoolean();

    public TaskResult(Function1<CoroutineTapsellTask.Result, Unit> onResult) {
        this.onResult = onResult;
    }

    public void success() {
        complete(CoroutineTapsellTask.Result.Success.INSTANCE);
    }

    public void retry() {
        complete(CoroutineTapsellTask.Result.Retry.INSTANCE);
    }

    private void complete(CoroutineTapsellTask.Result result) {
        // compareAndSet makes the first-wins rule hold across threads, so calling success and
        // retry together yields one invocation.
        if (done.compareAndSet(false, true)) onResult.invoke(result);
    }
}
