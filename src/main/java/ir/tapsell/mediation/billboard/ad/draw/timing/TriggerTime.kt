/*
 * Describes when a trigger fires: after a fixed delay (Exact), after a delay relative to a tagged
 * element's APPEAR, DISAPPEAR or CLICK state (ElementRelative), or after a delay from a tagged
 * video's start or completion (VideoRelative). The annotated variants get Moshi-generated
 * adapters, which map triggerId to the JSON name "id".
 */
package ir.tapsell.mediation.billboard.ad.draw.timing

import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class TriggerTime {
    @JsonClass(generateAdapter = true)
    data class Exact(
        @Json(name = "delay")
        val delay: Time = TimeFactory.of(0L)
    ) : TriggerTime()

    @JsonClass(generateAdapter = true)
    data class ElementRelative(
        @Json(name = "elementTag")
        val elementTag: String,
        @Json(name = "state")
        val state: ElementState,
        @Json(name = "delay")
        val delay: Time
    ) : TriggerTime() {
        enum class ElementState {
            APPEAR,
            DISAPPEAR,
            CLICK
        }
    }

    @JsonClass(generateAdapter = true)
    data class VideoRelative(
        @Json(name = "videoTag")
        val videoTag: String,
        @Json(name = "position")
        val position: PlaybackPosition
    ) : TriggerTime() {
        sealed class PlaybackPosition {
            @JsonClass(generateAdapter = true)
            data class Start(
                @Json(name = "delay")
                val delay: Time = TimeFactory.of(0L)
            ) : PlaybackPosition()

            @JsonClass(generateAdapter = true)
            data class Complete(
                @Json(name = "delay")
                val delay: Time = TimeFactory.of(0L)
            ) : PlaybackPosition()
        }
    }

    /**
     * This is set in the body rather than the constructor, so data-class equals, hashCode,
     * toString and copy ignore it, and copy calls IdFactory.newId() again instead of keeping the
     * id.
     */
    var triggerId: String = IdFactory.newId()
}
