package adnetworks

import gdpr.GdprManager
import ir.tapsell.mediation.adnetwork.AdNetwork
import registry.AdapterRegistry
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ad networks in the program: those registered at start-up, the adapters of those that
 * initialized, and their consent managers.
 */
object AdNetworkRegistry {
    /** The networks whose initializers ran. */
    @JvmField
    val registered: MutableList<AdNetwork.Name> = CopyOnWriteArrayList()
    /** The networks whose set-up succeeded. */
    @JvmField
    val adNetworks = ArrayList<AdNetwork.Name>()
    private val adapters = ConcurrentHashMap<AdNetwork.Name, AdapterRegistry>()
    @JvmField
    val gdprManagers: MutableList<GdprManager> = CopyOnWriteArrayList()

    @JvmStatic
    fun add(registry: AdapterRegistry) {
        adapters[registry.adNetwork] = registry
        synchronized(adNetworks) { if (registry.adNetwork !in adNetworks) adNetworks.add(registry.adNetwork) }
    }

    @JvmStatic
    fun adapters(adNetwork: AdNetwork.Name): AdapterRegistry? = adapters[adNetwork]
}

/**
 * Sets an ad network up once its config is known (at once if it is, else when the ad-networks
 * config arrives), and hands its adapters to the mediator.
 */
class InitTask(
    private val mediator: mediator.MediatorComponentApi,
    private val initializer: ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer<*>,
    private val context: android.content.Context,
) : Runnable {
    override fun run() {
        mediator.adNetworkConfigProvider().whenReady(initializer.adNetwork) { config ->
            initializer.initialize(context, config, object : adapters.InitCallback {
                override fun onSuccess(registry: AdapterRegistry) = AdNetworkRegistry.add(registry)

                override fun onFailure(message: String) {
                    logging.AdapterLogger.instance.error(ir.tapsell.mediation.LogTag.tag, "${initializer.adNetwork} set-up failed: $message", null)
                }
            })
        }
    }
}
