package ir.tapsell.mediation.billboard.tasks

import billboardcore.UrlCourier
import coreservices.ConfigStore
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask

/**
 * Fetches the billboard's settings from its server into the config store; a failed fetch is tried
 * again later.
 */
class ConfigFetcher(private val api: UrlCourier.Api, private val config: ConfigStore) {
    suspend fun fetch(): CoroutineTapsellTask.Result = runCatching { api.fetchConfig() }.fold(
        onSuccess = {
            config.save(it)
            CoroutineTapsellTask.Result.Success
        },
        onFailure = { CoroutineTapsellTask.Result.Retry }
    )
}
