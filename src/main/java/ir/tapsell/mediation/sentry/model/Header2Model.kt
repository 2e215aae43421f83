/*
 * Moshi generates this header's adapter; by default it marks an event whose content type is JSON.
 */
package ir.tapsell.mediation.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header2Model(
    val type: String = "event",
    @Json(name = "content_type") val contentType: String = "application/json"
)
