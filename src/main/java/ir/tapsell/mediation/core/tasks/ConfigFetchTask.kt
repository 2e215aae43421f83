/*
 * Fetches the SDK config through ApiCourier and stores it through ConfigProvider. doWork first
 * tells CoreComponent that a fetch has started, then makes the network call. On success, it logs
 * the config, adds the current user id, saves the result in configStore and returns Success. On
 * failure, it logs the error and returns Retry. Both branches call
 * configProvider.retryScheduler.schedule().
 */
package ir.tapsell.mediation.core.tasks

import coreinternal.ApiCourier
import component.ComponentRegistry
import tapsellcore.ConfigProvider
import logging.AdapterLogger
import core.CoreComponent
import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import javax.inject.Inject

internal class ConfigFetchTask(context: Context, workerParameters: WorkerParameters) : CoroutineTapsellTask("ConfigFetch", context, workerParameters) {

    companion object {}

    override suspend fun doWork(): Result {
        // A missing CoreComponent throws TapsellException instead of returning a Result.
        val core = ComponentRegistry.get(CoreComponent::class.java) ?: throw TapsellException("Error trying to retrieve Core instance in config fetch task")
        core.onConfigFetchStarted(this)
        val result = networkCourier.fetchConfig()
        return result.fold(
            onSuccess = {
                AdapterLogger.instance.debug(
                    LogTag.get(),
                    "New SDK config was retrieved successfully.",
                    "Config" to it
                )
                configProvider.run {
                    // The stored config also carries the current user id
                    configStore.save(it.toMutableMap().also {
                        // The copy keeps the fetched map unchanged, and this assignment replaces
                        // any userId entry the server sent.
                        it["userId"] = userIdProvider.userId().toString()
                    })
                    retryScheduler.schedule()
                }
                Result.Success
            },
            onFailure = {
                AdapterLogger.instance.error(LogTag.get(), "Failure trying to get SDK config. Scheduling a retry.", it)
                configProvider.retryScheduler.schedule()
                Result.Retry
            }
        )
    }

    /**
     * Injected; it must be set before doWork runs.
     */
    @Inject
    lateinit var networkCourier: ApiCourier

    @Inject
    lateinit var configProvider: ConfigProvider
}
