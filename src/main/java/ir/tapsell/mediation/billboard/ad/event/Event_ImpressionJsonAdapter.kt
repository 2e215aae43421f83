/*
 * Reads and writes Event.Impression as JSON through Moshi, where the key suggestionId carries adId
 * and time and id follow. fromJson collects values in one pass, clearing mask bits for time and id
 * when seen. It then builds the object directly or through a cached default-argument constructor.
 * toJson always emits all three keys.
 */
package ir.tapsell.mediation.billboard.ad.event

import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Event_ImpressionJsonAdapter(moshi: Moshi) : JsonAdapter<Event.Impression>() {
    /**
     * Indexes 0, 1 and 2 of these names select the cases in fromJson below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestionId", "time", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "adId")
    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "time")

    /**
     * Filled on first use by an object missing time or id, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<Event.Impression>? = null

    override fun toString(): String {
        // 38 equals the length of the built text.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("Event.Impression").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Event.Impression {
        var adId: String? = null
        var time: Time? = null
        var id: String? = null
        // Bits 1 and 2 stand for time and id; the rest stay set throughout.
        var mask: Int = 0b11111111111111111111111111111111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // ignored.
                    reader.skipValue()
                }
                0 -> {
                    // A null suggestionId value fails immediately, while an absent one is only
                    // caught after endObject.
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
            }
        }
        reader.endObject()
        // Both time and id present gives 0xfffffff9; e.g. only suggestionId and id leaves
        // 0xfffffffb, bit 1 set, so time gets its default.
        return if (mask == 0xfffffff9.toInt()) {
            // All parameters present, invoke constructor directly.
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader)
            }
            // The casts hold because the mask check proves time and id were assigned non-null
            // values.
            Event.Impression(
                adId,
                time as Time,
                id as String
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Event.Impression> = this.constructorRef ?:
            Event.Impression::class.java.getDeclaredConstructor(String::class.java, Time::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader)
            }
            // The int mask tells the synthetic constructor which parameters to default; null fills
            // its marker argument.
            localConstructor.newInstance(adId, time, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Event.Impression?) {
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
        writer.endObject()
    }
}
