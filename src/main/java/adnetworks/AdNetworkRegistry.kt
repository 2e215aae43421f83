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
    @JvmField
    val adNetworks = ArrayList<AdNetwork.Name>()
    @JvmField
    val registered: MutableList<AdNetwork.Name> = CopyOnWriteArrayList()
    private val adapters = ConcurrentHashMap<AdNetwork.Name, AdapterRegistry>()
    @JvmField
    val gdprManagers: MutableList<GdprManager> = CopyOnWriteArrayList()

    @JvmStatic
    fun add(registry: AdapterRegistry) {
        adapters[registry.adNetwork] = registry
    }

    @JvmStatic
    fun adapters(adNetwork: AdNetwork.Name): AdapterRegistry? = adapters[adNetwork]
}
