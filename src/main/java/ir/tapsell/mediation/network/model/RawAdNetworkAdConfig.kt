/*
 * Describes the settings of one ad network zone as read from JSON: network name, zone id, gap
 * time, timeout and ad options. A sealed base holds the four shared fields. Each ad format
 * subclass supplies its own options value and a different default for when the JSON omits it. Only
 * the subclasses carry a Moshi adapter annotation, so decoding names a concrete subclass rather
 * than this base. Native alone adds a field and narrows the options type.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdOptions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal sealed class RawAdNetworkAdConfig private constructor(
    @Json(name = "adNetwork")
    val adNetwork: String,
    @Json(name = "zoneId")
    val zoneId: String,
    @Json(name = "gapTime")
    val gapTime: Time,
    @Json(name = "timeout")
    val timeout: Time
) {
    /**
     * Each subclass overrides this with its own default. Native narrows the type to
     * AdOptions.Native, so its options can only be that variant.
     */
    @Json(name = "options")
    abstract val options: AdOptions

    @JsonClass(generateAdapter = true)
    internal class Banner(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Disabled
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    internal class Interstitial(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Standard
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    internal class AppOpen(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Unset
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    internal class Rewarded(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Minimal
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    internal class PreRoll(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Extended
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    /**
     * Native adds nativeVideoOnly, which is false when missing, and its options default to
     * AdOptions.Native(false).
     */
    @JsonClass(generateAdapter = true)
    internal class Native(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        @Json(name = "nativeVideoOnly")
        val nativeVideoOnly: Boolean = false,
        override val options: AdOptions.Native = AdOptions.Native(false)
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)
}
