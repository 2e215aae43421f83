/*
 * Converts JSON objects to and from Event.Failure with Moshi, mapping the key suggestionId onto
 * adId next to time, id and message. fromJson reads the object in one pass and notes in a bit mask
 * whether time and id were seen. It then calls either the primary constructor or a reflectively
 * found default-argument constructor, which it caches in constructorRef. toJson writes all four
 * keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.event

import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Event_FailureJsonAdapter(moshi: Moshi) : JsonAdapter<Event.Failure>() {
    /**
     * Option indexes 0 to 3 are the cases of the when in fromJson, so reordering these names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestionId", "time", "id",
        "message")

    /**
     * A single String adapter serves adId, id and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "adId")
    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "time")

    /**
     * Looked up lazily by the first object that lacks time or id; if two threads race, the lookup
     * just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Event.Failure>? = null

    override fun toString(): String {
        // 35 is the exact length of the built text.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("Event.Failure").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Event.Failure {
        var adId: String? = null
        var time: Time? = null
        var id: String? = null
        var message: String? = null
        // Every bit starts set, and only bit 1 (time) and bit 2 (id) are ever cleared, since adId
        // and message have no fallback.
        var mask = 0b11111111111111111111111111111111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of leaving adId unset; a repeated
                    // key overwrites the earlier value.
                    adId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId",
                        "suggestionId", reader)
                }
                1 -> {
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time"
                        , reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message"
                        , "message", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is all ones without bits 1 and 2, so the direct call runs only when both time
        // and id were read; e.g. an object without id leaves 0xfffffffd and goes reflective.
        return if (mask == 0xfffffff9.toInt()) {
            // All parameters present, invoke constructor directly.
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader)
            }
            if (message == null) {
                throw Util.missingProperty("message", "message", reader)
            }
            Event.Failure(adId, time as Time, id as String, message)
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Event.Failure> = this.constructorRef ?:
            Event.Failure::class.java.getDeclaredConstructor(String::class.java, Time::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader)
            }
            if (message == null) {
                throw Util.missingProperty("message", "message", reader)
            }
            // Bits still set in mask make the Kotlin default-argument constructor use declared
            // defaults for those parameters; the trailing null fills the marker slot.
            localConstructor.newInstance(adId, time, id, message, mask, null)
        }
    }

    /**
     * Passing null throws; callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Event.Failure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestionId")
        stringAdapter.toJson(writer, value.adId)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
