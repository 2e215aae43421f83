package ir.tapsell.mediation.billboard.ad.draw.shape

import com.squareup.moshi.JsonClass

/**
 * Corner radii for a drawn element: either set per corner or one radius for all.
 */
sealed interface Shape {
    /**
     * Each corner not given in JSON defaults to a radius of 0.
     */
    @JsonClass(generateAdapter = true)
    data class Rounded(
        val topLeftRadius: Int = 0,
        val topRightRadius: Int = 0,
        val bottomLeftRadius: Int = 0,
        val bottomRightRadius: Int = 0
    ) : Shape
    @JsonClass(generateAdapter = true)
    data class AllRounded(
        val radius: Int = 0
    ) : Shape
}
