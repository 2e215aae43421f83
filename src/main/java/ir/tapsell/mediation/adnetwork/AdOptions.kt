/*
 * Closed set of option values for an ad request: five stateless singletons, plus a Native data
 * class whose autoPlay defaults to false.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonClass

public sealed interface AdOptions {

    public object Disabled : AdOptions

    public object Unset : AdOptions

    public object Standard : AdOptions

    public object Minimal : AdOptions

    public object Extended : AdOptions

    @JsonClass(generateAdapter = true)
    public data class Native(
        public val autoPlay: Boolean = false
    ) : AdOptions

}
