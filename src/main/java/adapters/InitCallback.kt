package adapters

import registry.AdapterRegistry

/**
 * How an ad network's initializer tells that its network is set up (with its adapters) or not.
 */
interface InitCallback {
    fun onSuccess(registry: AdapterRegistry)
    fun onFailure(message: String)
}
