/*
 * Background worker that sends one stored log record, chosen by its id. It first asks the
 * registered SentryComponent to fill its LogStorage and NetworkCourier fields. Both are lateinit
 * and stay unset until that injection runs. It then looks up the record named by the "log-id"
 * input and turns the courier's success flag into Success or Failure.
 */
package ir.tapsell.mediation.sentry.tasks

import android.content.Context
import androidx.work.WorkerParameters
import component.ComponentRegistry
import sentry.SentryComponent
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import reporting.LogStorage
import reporting.NetworkCourier

internal class SentryLogPosterTask(context: Context, workerParameters: WorkerParameters) :
    CoroutineTapsellTask("SentryLogPosterTask", context, workerParameters) {

    lateinit var logStorage: LogStorage
    lateinit var networkCourier: NetworkCourier

    override suspend fun doWork(): CoroutineTapsellTask.Result {
        // Throws when no SentryComponent is registered, before either lateinit field is read.
        val sentryComponent = ComponentRegistry.get(SentryComponent::class.java) ?: throw ComponentNotAvailableException("Sentry")
        sentryComponent.injectLogPosterTask(this)
        // Without a "log-id" input the method throws rather than returning a Result.
        val logId = inputData.getString("log-id") ?: throw IllegalArgumentException("no log-id found in sentry-log-poster-task")
        // Nothing to send if the stored log is gone
        val logInfo = logStorage.records[logId] ?: return CoroutineTapsellTask.Result.Success
        return if (networkCourier.sendLog(logInfo.message, logInfo.level, logInfo.params, logInfo.throwable).isSuccess) {
            CoroutineTapsellTask.Result.Success
        } else {
            CoroutineTapsellTask.Result.Failure
        }
    }
}
