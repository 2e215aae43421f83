package adapter

/**
 * A request that an adapter keeps until its ad is filled: the zone it asks and the mediator's
 * request id.
 */
data class AdRequest(val zoneId: String, val requestId: String)
