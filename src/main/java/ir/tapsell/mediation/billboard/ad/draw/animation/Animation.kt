/*
 * Declares four animation kinds read from JSON by generated Moshi adapters. Translation and scale
 * take separate X and Y value lists, rotation and fade take a single list, and every kind carries
 * an AnimationConfig.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed interface Animation {
    @JsonClass(generateAdapter = true)
    data class Translation(
        @Json(name = "valuesOfX")
        val valuesOfX: List<Float>,
        @Json(name = "valuesOfY") val valuesOfY: List<Float>,
        val config: AnimationConfig,
    ) : Animation

    /**
     * pivotX and pivotY fall back to 0.5 when the JSON omits them, while the value lists and
     * config must be present.
     */
    @JsonClass(generateAdapter = true)
    data class Scale(
        @Json(name = "valuesOfX") val valuesOfX: List<Float>,
        @Json(name = "valuesOfY") val valuesOfY: List<Float>,
        val pivotX: Float = 0.5f,
        val pivotY: Float = 0.5f,
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Rotation(
        val values: List<Float>,
        val pivotX: Float = 0.5f,
        val pivotY: Float = 0.5f,
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Fade(
        val values: List<Float>,
        val config: AnimationConfig,
    ) : Animation
}
