package ir.tapsell.mediation.billboard.ad.draw.size

import com.squareup.moshi.JsonClass

/**
 * Inner space of an element in pixels; each side is zero when the JSON leaves it out.
 */
@JsonClass(generateAdapter = true)
data class Padding(
    @JvmField val left: Int = 0,
    @JvmField val top: Int = 0,
    @JvmField val right: Int = 0,
    @JvmField val bottom: Int = 0,
)
