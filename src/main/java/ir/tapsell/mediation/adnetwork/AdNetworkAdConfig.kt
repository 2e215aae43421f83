/*
 * Describes how to request one ad format from one ad network. Every subclass carries the network
 * name, zone id, gap time and timeout stored in the sealed base, plus options for its format. Each
 * format is its own subclass with a Moshi-generated adapter, and the sealed hierarchy keeps the
 * set of formats closed, so a when over it can be exhaustive. Five formats accept any AdOptions
 * value, while Native requires AdOptions.Native and adds a nativeVideoOnly flag.
 */
package ir.tapsell.mediation.adnetwork

import ir.tapsell.mediation.adnetwork.AdNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.Time

public sealed class AdNetworkAdConfig(
    @Json(name = "adNetwork") public val adNetwork: AdNetwork.Name,
    @Json(name = "zoneId") public val zoneId: String,
    @Json(name = "gapTime") public val gapTime: Time,
    @Json(name = "timeout") public val timeout: Time,
) {

    /**
     * Declared abstract so each subclass supplies it as a constructor property, which lets Native
     * narrow its type.
     */
    @Json(name = "options")
    public abstract val options: AdOptions

    @JsonClass(generateAdapter = true)
    public class Banner(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions,
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    public class Interstitial(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    /**
     * nativeVideoOnly falls back to false when the key is absent from JSON.
     */
    @JsonClass(generateAdapter = true)
    public class Native(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        @Json(name = "nativeVideoOnly") public val nativeVideoOnly: Boolean = false,
        override val options: AdOptions.Native
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    public class AppOpen(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions,
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    public class PreRoll(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions,
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    public class Rewarded(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions,
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)
}
