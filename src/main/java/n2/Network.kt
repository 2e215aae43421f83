package n2

import core.CoreComponent
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.network.model.AdNetworksConfigResponse
import ir.tapsell.mediation.network.model.RawAdNetworkConfig

/**
 * The mediator's call for the config of the ad networks (their app keys) to the ad server.
 */
class NetworkCourier(private val core: CoreComponent) {
    fun fetch(): Result<AdNetworksConfigResponse> = runCatching {
        core.moshi().get().adapter(AdNetworksConfigResponse::class.java).fromJson(core.network().post("mediation/ad-networks", "{}"))!!
    }
}

/**
 * The config of each ad network, from the last ad-networks response; kept in storage so that a
 * restart has it before the next fetch.
 */
class AdNetworkConfigProvider(private val core: CoreComponent) {
    private val adapter get() = core.moshi().get().adapter(AdNetworksConfigResponse::class.java)

    @Volatile
    private var configs: Map<AdNetwork.Name, AdNetworkConfig> =
        core.storage().getString(KEY)?.let { toConfigs(adapter.fromJson(it)!!) } ?: emptyMap()

    fun areAdNetworksReady() = configs.isNotEmpty()

    fun config(name: AdNetwork.Name): AdNetworkConfig? = configs[name]

    private val waiting = ArrayList<Pair<AdNetwork.Name, (AdNetworkConfig) -> Unit>>()

    fun updateAdNetworkSource(response: AdNetworksConfigResponse) {
        configs = toConfigs(response)
        core.storage().putString(KEY, adapter.toJson(response))
        val ready = synchronized(waiting) { waiting.filter { configs[it.first] != null }.also { waiting.removeAll(it) } }
        ready.forEach { (name, action) -> component.Dispatcher.post { action(configs.getValue(name)) } }
    }

    /** Runs the action with the network's config, now or once it arrives (on the Dispatcher). */
    fun whenReady(name: AdNetwork.Name, action: (AdNetworkConfig) -> Unit) {
        val config = configs[name] ?: synchronized(waiting) {
            configs[name] ?: run { waiting.add(name to action); null }
        }
        config?.let(action)
    }

    private fun toConfigs(response: AdNetworksConfigResponse) = response.adNetworks.filterIsInstance<RawAdNetworkConfig>()
        .mapNotNull { raw ->
            AdNetwork.Name.values().firstOrNull { it.name == raw.name }?.let { it to AdNetworkConfig(it, raw.key, raw.id, raw.timeout) }
        }.toMap()

    private companion object {
        const val KEY = "ad-networks-config"
    }
}
