package adapters

import registry.AdapterRegistry

/**
 * Marks an ad network's component, the type that its consent manager and initializer serve.
 */
interface NetworkAdapter

/** An ad network's component, as its initializer builds and registers it. */
interface Component

/** How an ad network's set-up ends: with its adapters, or a reason. */
interface InitCallback {
    fun onSuccess(registry: AdapterRegistry)
    fun onFailure(message: String)
}
