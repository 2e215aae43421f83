/*
 * Coroutine background task that downloads the ad-network configuration and stores it through the
 * config provider. A failed download still counts as success when the provider reports its
 * networks as ready.
 */
package ir.tapsell.mediation.tasks

import logging.AdapterLogger
import component.ComponentRegistry
import android.content.Context
import androidx.work.WorkerParameters
import mediator.MediatorComponentApi
import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import n2.AdNetworkConfigProvider
import n2.NetworkCourier

class AdNetworksConfigRequestTask(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineTapsellTask("AdNetworksConfigRequest", context, workerParameters) {

    lateinit var networkCourier: NetworkCourier
    lateinit var adNetworkConfigProvider: AdNetworkConfigProvider

    override suspend fun doWork(): Result {
        val mediatorComponentApi = ComponentRegistry.get(MediatorComponentApi::class.java)
            ?: throw TapsellException("Error trying to retrieve Mediator instance in adNetworks config request task")
        // networkCourier and adNetworkConfigProvider are read only after this call.
        mediatorComponentApi.attachTask(this)
        val networkResponse = networkCourier.fetch()
        if (networkResponse.isFailure) {
            AdapterLogger.instance.error(
                LogTag.tag,
                "Error trying to fetch adNetworks config",
                networkResponse.exceptionOrNull()
            )
            // A failed fetch gives Success when networks are already ready, and Failure when they
            // are not.
            return if (adNetworkConfigProvider.areAdNetworksReady()) Result.Success else Result.Failure
        }
        // getOrThrow cannot throw here, because the failure case has already returned.
        adNetworkConfigProvider.updateAdNetworkSource(networkResponse.getOrThrow())
        return Result.Success
    }
}
