package registry

import adapter.AdTypeAdapter
import ads.AdType
import ir.tapsell.mediation.adnetwork.AdNetwork

/**
 * One ad network's adapters, by ad type, as its initializer hands them to the mediator.
 */
class AdapterRegistry private constructor(val adNetwork: AdNetwork.Name) {
    private val adapters = HashMap<AdType, AdTypeAdapter>()

    fun register(type: AdType, adapter: AdTypeAdapter): AdapterRegistry = apply { adapters[type] = adapter }

    fun adapter(type: AdType): AdTypeAdapter? = adapters[type]

    companion object {
        fun create(adNetwork: AdNetwork.Name) = AdapterRegistry(adNetwork)
    }
}
