/*
 * Defines the billboard ad events, each carrying an ad id, a timestamp and an event id, with each
 * subclass adding its own payload and asking Moshi for a JSON adapter. Identity rests on the id
 * alone.
 */
package ir.tapsell.mediation.billboard.ad.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeFactory

sealed class Event(
    @Json(name = "suggestionId") val adId: String,
    val time: Time,
    val id: String
) {

    /**
     * Two events are equal whenever their ids match, even across subclasses or with different
     * times, so sets and maps collapse them into one entry.
     */
    final override fun equals(other: Any?): Boolean {
        return other is Event && id == other.id
    }

    final override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The defaults stamp the current time and a fresh id at construction, so an event rebuilt
     * without these values gets a new identity.
     */
    @JsonClass(generateAdapter = true)
    class Impression(
        adId: String,
        time: Time = TimeFactory.currentTime(),
        id: String = IdFactory.newId()
    ) : Event(adId, time, id)

    @JsonClass(generateAdapter = true)
    class Click(
        adId: String,
        time: Time = TimeFactory.currentTime(),
        id: String = IdFactory.newId(),
        val elementTag: String
    ) : Event(adId, time, id)

    @JsonClass(generateAdapter = true)
    class Failure(
        adId: String,
        time: Time = TimeFactory.currentTime(),
        id: String = IdFactory.newId(),
        val message: String
    ) : Event(adId, time, id)

    @JsonClass(generateAdapter = true)
    class Closure(
        adId: String,
        time: Time = TimeFactory.currentTime(),
        id: String = IdFactory.newId(),
        val completionState: List<Boolean>
    ) : Event(adId, time, id)
}
