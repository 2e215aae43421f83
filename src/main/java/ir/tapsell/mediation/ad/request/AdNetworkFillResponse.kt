package ir.tapsell.mediation.ad.request

import fillstatus.AdNetworkFillStatus
import moshi.JsonClass
import time.Time

/**
 * Missing status, latency, errorMessage or subNetworksResponse fall back to these defaults when
 * parsed; name has no default and is required.
 */
@JsonClass(generateAdapter = true)
internal data class AdNetworkFillResponse(
    val name: String,
    val status: AdNetworkFillStatus = AdNetworkFillStatus.UNREACHED,
    val latency: Time? = null,
    val errorMessage: String? = null,
    val subNetworksResponse: List<AdNetworkFillResponse> = emptyList(),
)
