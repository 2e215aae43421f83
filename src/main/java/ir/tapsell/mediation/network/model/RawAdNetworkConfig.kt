package ir.tapsell.mediation.network.model

import f2.Time
import f2.TimeFactory
import w1.Json
import w1.JsonClass

/**
 * "timeout" defaults to TimeFactory.create(1) when absent; "appId" defaults to null.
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
  val timeout: Time = TimeFactory.create(1.toLong()),
)
