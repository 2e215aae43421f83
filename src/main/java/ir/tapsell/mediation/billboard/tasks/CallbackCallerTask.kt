/*
 * Calls a URL stored in the work input data and can report the outcome as a UrlCallbackReport.
 * doWork registers the task with TaskRegistry, fetches the URL through UrlCourier, and returns
 * Success or Retry. On success, a report with the success flag set is sent only when the
 * success-report flag is set. The message of a failed call is kept in errorMessage, and onStopped
 * sends it in a failure report when the failure-report flag is set.
 */
package ir.tapsell.mediation.billboard.tasks

import billboardcore.CallbackReporter
import billboardcore.UrlCourier
import component.ComponentRegistry
import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import javax.inject.Inject

internal class CallbackCallerTask(context: Context, workerParameters: WorkerParameters) : CoroutineTapsellTask("BillboardCallbackCaller", context, workerParameters) {
    override suspend fun doWork(): Result {

        // The !! makes the task throw before reading any input if no TaskRegistry is registered.
        ComponentRegistry.get(TaskRegistry::class.java)!!.register(this)

        // A missing URL ends the work with Failure, with no retry and no report.
        val url = inputData.getString("input-data-url") ?: return Result.Failure
        val result = networkCourier.fetch(url)
        return result.fold(
            onSuccess = {
                if (inputData.getBoolean("input-data-success-report", false)) {
                    // Both the ad id and the tag must be present; if either is missing, no report
                    // is sent but the result is still Success.
                    inputData.getString("input-data-ad-id")?.let { adId ->
                        inputData.getString("input-data-tag")?.let { tag ->
                            callbackReporter.report(UrlCallbackReport(adId, tag, true))
                        }
                    }
                }
                Result.Success
            },
            onFailure = {
                errorMessage = it.message
                Result.Retry
            }
        )
    }

    override fun onStopped() {
        // errorMessage is null here if no fetch has failed in this instance, so the report is then
        // sent without a message.
        if(inputData.getBoolean("input-data-failure-report", false)){
            inputData.getString("input-data-ad-id")?.let { adId ->
                inputData.getString("input-data-tag")?.let { tag ->
                    callbackReporter.report(UrlCallbackReport(adId, tag, false, errorMessage))
                }
            }
        }
    }

    /**
     * Both lateinit fields must be injected before doWork or onStopped runs, or reading them
     * throws.
     */
    @Inject
    lateinit var networkCourier: UrlCourier

    @Inject
    lateinit var callbackReporter: CallbackReporter

    // Message of the last failed call, sent along with the failure report
    private var errorMessage: String? = null
}
