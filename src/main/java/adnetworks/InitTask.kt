package adnetworks

import adapters.InitCallback
import android.content.Context
import component.Dispatcher
import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer
import logging.AdapterLogger
import mediator.MediatorComponentApi
import registry.AdapterRegistry
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Sets an ad network up once the ad networks' config names it: its adapters then join the
 * mediator. Until the config has come, the task looks again every second, for a minute at most.
 */
class InitTask(
    private val mediator: MediatorComponentApi,
    private val initializer: AdapterInitializer<*>,
    private val context: Context,
) : Runnable {
    private var attempts = 0

    override fun run() {
        val config = mediator.adNetworkConfigProvider().config(initializer.adNetwork)
        if (config == null) {
            if (++attempts < MAX_ATTEMPTS) timer.schedule({ Dispatcher.post(this) }, 1, TimeUnit.SECONDS)
            return
        }
        initializer.initialize(context, config, object : InitCallback {
            override fun onSuccess(registry: AdapterRegistry) = AdNetworkRegistry.add(registry)

            override fun onFailure(message: String) =
                AdapterLogger.instance.error(LogTag.tag, "${initializer.adNetwork} could not be initialized: $message", null)
        })
    }

    private companion object {
        const val MAX_ATTEMPTS = 60
        val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "tapsell-adapter-init") }
    }
}
