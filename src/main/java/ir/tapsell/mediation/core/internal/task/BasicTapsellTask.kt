package ir.tapsell.mediation.core.internal.task

import android.content.Context
import androidx.work.WorkerParameters
import coretask.TaskResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A task whose work ends in a callback: it is done when perform's TaskResult is given an outcome.
 */
abstract class BasicTapsellTask(name: String, context: Context, workerParameters: WorkerParameters) :
    CoroutineTapsellTask(name, context, workerParameters) {

    abstract fun perform(result: TaskResult)

    override suspend fun doWork(): Result = suspendCoroutine { continuation ->
        perform(TaskResult { continuation.resume(it) })
    }
}
