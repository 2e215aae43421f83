/*
 * Settings for one ad network as read from JSON: name and appKey are required, appId may be absent
 * or null, and timeout defaults to TimeFactory.of(1L).
 */
package ir.tapsell.mediation.adnetwork.config

import ir.tapsell.mediation.adnetwork.AdNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeFactory

@JsonClass(generateAdapter = true)
data class AdNetworkConfig(
    @Json(name = "name") val name: AdNetwork.Name,
    @Json(name = "appKey") val key: String,
    @Json(name = "appId") val id: String? = null,
    @Json(name = "timeout") val timeout: Time = TimeFactory.of(1L),
)
