package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "timeout" defaults to TimeFactory.of(1) when absent; "appId" defaults to null.
 */
@JsonClass(generateAdapter = true)
internal data class RawAdNetworkConfig(
  @Json(name = "name")
  val name: String,
  @Json(name = "appKey")
  val key: String,
  @Json(name = "appId")
  val id: String? = null,
  @Json(name = "timeout")
  val timeout: Time = TimeFactory.of(1.toLong()),
)
