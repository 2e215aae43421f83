package ir.tapsell.mediation.core.internal.task

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.WorkerParameters
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * A background task of the SDK, run by TaskScheduler: its work is one suspending call that ends in
 * success, failure, or a request to be run again later.
 */
abstract class CoroutineTapsellTask(
    val name: String,
    val context: Context,
    private val workerParameters: WorkerParameters,
) {
    val inputData: Data get() = workerParameters.inputData

    abstract suspend fun doWork(): Result

    open fun onStopped() {}

    sealed class Result {
        object Success : Result()
        object Retry : Result()
        object Failure : Result()
    }
}

/**
 * Runs scheduled tasks on their own thread, after their delay. A task that asks to be retried
 * runs again after a back-off that doubles each time, up to maxAttempts runs; a periodic task
 * runs again each period after its run ends.
 */
object TaskScheduler {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "tapsell-tasks").apply { isDaemon = true } }

    @JvmField
    var retryDelayMillis = 30_000L

    @JvmField
    var maxAttempts = 5

    @JvmStatic
    @JvmOverloads
    fun schedule(
        context: Context,
        type: Class<out CoroutineTapsellTask>,
        input: Map<String, Any?> = emptyMap(),
        delayMillis: Long = 0,
        periodMillis: Long = 0,
        attempt: Int = 1,
    ) {
        executor.schedule({
            val result = run(context, type, input, attempt >= maxAttempts)
            if (result == CoroutineTapsellTask.Result.Retry && attempt < maxAttempts) {
                schedule(context, type, input, retryDelayMillis shl (attempt - 1), periodMillis, attempt + 1)
            } else if (periodMillis > 0) {
                schedule(context, type, input, periodMillis, periodMillis)
            }
        }, delayMillis, TimeUnit.MILLISECONDS)
    }

    /** Runs the task once; when it asks to be run again after its last attempt, it is stopped. */
    @JvmStatic
    @JvmOverloads
    fun run(context: Context, type: Class<out CoroutineTapsellTask>, input: Map<String, Any?>, last: Boolean = false): CoroutineTapsellTask.Result {
        val task = type.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .apply { isAccessible = true }
            .newInstance(context, WorkerParameters(Data(input.filterValues { it != null })))
        var outcome: kotlin.Result<CoroutineTapsellTask.Result>? = null
        val done = CountDownLatch(1)
        suspend { task.doWork() }.startCoroutine(Continuation(EmptyCoroutineContext) {
            outcome = it
            done.countDown()
        })
        done.await()
        val result = outcome!!.getOrElse {
            Log.e("Tapsell", "Task ${task.name} failed", it)
            CoroutineTapsellTask.Result.Failure
        }
        if (last && result == CoroutineTapsellTask.Result.Retry) task.onStopped()
        return result
    }
}
