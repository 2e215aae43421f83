/*
 * Holds one ad network's fill result. Only name is required, status defaults to UNREACHED, and
 * sub-networks report their own results as nested entries.
 */
package ir.tapsell.mediation.ad.request

import fillstatus.AdNetworkFillStatus
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.Time

@JsonClass(generateAdapter = true)
data class AdNetworkFillResponse(
    val name: String,
    val status: AdNetworkFillStatus = AdNetworkFillStatus.UNREACHED,
    val latency: Time? = null,
    val errorMessage: String? = null,
    val subNetworksResponse: List<AdNetworkFillResponse> = emptyList(),
)
