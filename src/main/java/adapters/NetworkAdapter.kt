package adapters

/**
 * Marks an ad network's component, the type that its consent manager and initializer serve.
 */
interface NetworkAdapter
