/*
 * Background task that runs the billboard config fetch as a Kotlin suspending call. It fetches a
 * TaskRegistry from the shared component registry and throws TapsellException if none is
 * registered. It then returns whatever the config fetcher's fetch returns for the given
 * continuation, which under the coroutine convention is either the result or the suspension
 * marker.
 */
package ir.tapsell.mediation.billboard.tasks;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;


import component.ComponentRegistry;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;

public final class BillboardConfigFetchTask extends CoroutineTapsellTask {
    public BillboardConfigFetchTask(Context context, WorkerParameters workerParameters) {
        super("BillboardConfigFetch", context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final Object doWork(Continuation continuation) {
        try {
            TaskRegistry taskRegistry = (TaskRegistry) ComponentRegistry.INSTANCE.get(TaskRegistry.class);
            if (taskRegistry == null) {
                throw new TapsellException("Error trying to retrieve billboard instance in config fetch task");
            }
            return taskRegistry.configFetcher().fetch(continuation);
        } catch (Throwable throwable) {
            // The original throwable, including the TapsellException above, is rethrown unchanged
            // and unwrapped; the outer throw is never reached and only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so no runtime check happens and checked exceptions pass
        // through undeclared.
        throw (T) thrown;
    }
}
