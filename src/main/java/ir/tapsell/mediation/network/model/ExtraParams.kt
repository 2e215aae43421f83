/*
 * Holds two optional maps read from JSON: boolean package flags and string developer values. Each
 * is null when its key is absent.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtraParams(
    @Json(name = "packageParams")
    val packageParams: Map<String, Boolean>? = null,

    @Json(name = "developerParams")
    val developerParams: Map<String, String>? = null
)
