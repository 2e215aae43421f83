package ir.tapsell.mediation.billboard.network.model

import J1.Color
import ir.tapsell.mediation.billboard.ad.callback.Callback
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import w1.Json
import w1.JsonClass

/**
 * The JSON key "suggestionId" maps to id. callbacks may be absent and then becomes null.
 */
@JsonClass(generateAdapter = true)
data class AdResponseModel(
    @Json(name = "suggestionId")
    val id: String,
    val pages: List<PageModel>,
    val rewardPages: List<String>,
    val callbacks: List<Callback>? = null,
) {
    /**
     * dismissTime is nullable but has no default, so its key must appear, though it may be null.
     * completeTime defaults to TriggerTime.Exact() when missing.
     */
    @JsonClass(generateAdapter = true)
    data class PageModel(
        val tag: String,
        val elements: List<ElementProperties>,
        val backgroundColor: Color.ColorJson,
        val dismissTime: TriggerTime?,
        val completeTime: TriggerTime = TriggerTime.Exact(),
        val pauseLayout: PauseLayout? = null,
    ) {

        @JsonClass(generateAdapter = true)
        data class PauseLayout(
            val appearTime: List<AppearTime>,
            val dismissTime: List<TriggerTime>,
            val windowDimLevel: Float,
            val elements: List<ElementProperties>,
        )
    }
}
