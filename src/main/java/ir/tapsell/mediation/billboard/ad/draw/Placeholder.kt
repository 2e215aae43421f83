/*
 * Lists the placeholder styles: dots, a circular indicator or a named icon. Each has an optional
 * color, background color and DimensionSize, and each is parsed by its own generated Moshi
 * adapter.
 */
package ir.tapsell.mediation.billboard.ad.draw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize
import ir.tapsell.mediation.core.utils.common.Color

sealed interface Placeholder {
    @Json(name = "size")
    val size: DimensionSize?

    @JsonClass(generateAdapter = true)
    data class Dots(
        val color: Color.Json?,
        val backgroundColor: Color.Json? = null,
        override val size: DimensionSize? = null,
    ) : Placeholder

    @JsonClass(generateAdapter = true)
    data class Circular(
        val color: Color.Json?,
        val backgroundColor: Color.Json? = null,
        override val size: DimensionSize? = null,
    ) : Placeholder

    /**
     * Unlike the other styles, name is non-null and has no default, so JSON that lacks it fails to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class Icon(
        val color: Color.Json?,
        val backgroundColor: Color.Json? = null,
        override val size: DimensionSize? = null,
        val name: String,
    ) : Placeholder

}
