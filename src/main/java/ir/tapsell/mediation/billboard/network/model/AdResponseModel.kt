/*
 * Describes the ad response that Moshi's generated adapters parse: an id read from suggestionId,
 * pages, reward page names and optional callbacks. Each page holds elements, a background color,
 * timing triggers and an optional pause layout with its own elements.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color
import ir.tapsell.mediation.billboard.ad.callback.Callback
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdResponseModel(
    @Json(name = "suggestionId")
    val id: String,
    val pages: List<PageModel>,
    val rewardPages: List<String>,
    val callbacks: List<Callback>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class PageModel(
        val tag: String,
        val elements: List<ElementModel>,
        val backgroundColor: Color.Json,
        val dismissTime: TriggerTime?,
        val completeTime: TriggerTime = TriggerTime.Exact(),
        val pauseLayout: PauseLayout? = null,
    ) {

        @JsonClass(generateAdapter = true)
        data class PauseLayout(
            val appearTime: List<TriggerTime>,
            val dismissTime: List<TriggerTime>,
            val windowDimLevel: Float,
            val elements: List<ElementModel>,
        )
    }
}
