/*
 * Holds an optional width, height, dimension ratio and padding for each of portrait and landscape.
 * Every property has a default, so a partial JSON object still builds.
 */
package ir.tapsell.mediation.billboard.ad.draw.size

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Size(
    open val portrait: OrientationSize = OrientationSize(), open val landscape: OrientationSize = OrientationSize()
) {
    @JsonClass(generateAdapter = true)
    open class OrientationSize(
        val width: DimensionSize? = null,
        val height: DimensionSize? = null,
        val dimensionRatio: String? = null,
        val padding: Padding? = null
    )
}
