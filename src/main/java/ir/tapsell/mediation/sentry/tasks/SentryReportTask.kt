/*
 * Background worker that sends one INFO-level "Sentry Report" log built from the output of every
 * data provider, tagged with a running report count. SentryComponent.injectReportTask fills its
 * three lateinit fields and must run before they are read. The counter is read from storage under
 * "sentry-report-count", starting at 0. It grows only after a successful send.
 */
package ir.tapsell.mediation.sentry.tasks

import android.content.Context
import androidx.work.WorkerParameters
import component.ComponentRegistry
import core.Storage
import sentry.SentryComponent
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import logging.LogLevel
import reporting.NetworkCourier
import reporting.ReportDataCollector

internal class SentryReportTask(context: Context, workerParameters: WorkerParameters) :
    CoroutineTapsellTask(
        "SentryReportTask",
        context,
        workerParameters
    ) {
    lateinit var storage: Storage

    lateinit var reportDataCollector: ReportDataCollector

    lateinit var networkCourier: NetworkCourier

    override suspend fun doWork(): CoroutineTapsellTask.Result {

        val sentryComponent =
            ComponentRegistry.get(SentryComponent::class.java) ?: throw ComponentNotAvailableException("Sentry")
        sentryComponent.injectReportTask(this)

        val sentryReportCount = storage.storedInt("sentry-report-count", 0)
        val dataCollectors = reportDataCollector.providers.map { it.collect() }

        // Merge the data of all collectors into one map
        val logContext = mutableMapOf<String, Any>()
        // Because of putAll, a key repeated across collectors keeps the value from the last
        // provider in list order.
        dataCollectors.forEach { logContext.putAll(it) }
        val cleanedLogContext = logContext.toMutableMap()
        // Written after the merge, so this entry replaces any provider value under the same key;
        // for example, a stored count of 2 is sent as 2.
        cleanedLogContext["SentryReportCount"] = sentryReportCount.get()

        return if (networkCourier.sendLog(
                "Sentry Report", LogLevel.INFO, cleanedLogContext, null
            ).isSuccess
        ) {
            // Counts only successful sends: after sending 2 the stored value becomes 3, while a
            // failure leaves it at 2 for the next run.
            sentryReportCount.set(sentryReportCount.get() + 1)
            CoroutineTapsellTask.Result.Success
        } else {
            CoroutineTapsellTask.Result.Failure
        }
    }
}
