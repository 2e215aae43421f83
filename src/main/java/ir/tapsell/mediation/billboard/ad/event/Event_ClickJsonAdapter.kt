/*
 * Reads and writes a click event as a JSON object with the keys suggestionId, time, id and
 * elementTag, using one String adapter for all three text fields. Reading fills locals from
 * whatever keys appear and records in a bit mask whether the defaulted fields time and id arrived.
 * It then either calls the constructor directly or goes through Kotlin's default-argument
 * constructor, which supplies the missing values. A missing adId or elementTag throws.
 */
package ir.tapsell.mediation.billboard.ad.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.core.utils.common.Time
import java.lang.reflect.Constructor

/**
 * GENERATED CODE START
 *
 * This is a generated class
 *
 */
internal class Event_ClickJsonAdapter(moshi: Moshi) : JsonAdapter<Event.Click>() {

    /**
     * Option indexes 0 to 3 match the branches of the when in fromJson, so reordering these names
     * would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("suggestionId", "time", "id", "elementTag")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "adId")

    private val timeAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<Event.Click>? = null

    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(").append("Event.Click")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Event.Click {
        var adId: String? = null
        var time: Time? = null
        var id: String? = null
        var elementTag: String? = null
        // Bit 1 tracks time and bit 2 tracks id. The required fields have no bit because they have
        // no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The JSON key suggestionId fills the adId property, and a null value fails here
                // instead of counting as missing.
                0 -> adId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("adId", "suggestionId", reader)

                1 -> {
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> elementTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementTag", "elementTag", reader)
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both time and id were present, so the casts
        // below cannot fail.
        return if (mask0 == -7) {
            Event.Click(
                adId = adId ?: throw Util.missingProperty("adId", "suggestionId", reader),
                time = time as Time,
                id = id as String,
                elementTag = elementTag ?: throw Util.missingProperty("elementTag", "elementTag", reader)
            )
        } else {
            // For example, a body with only suggestionId and elementTag leaves mask0 at -1, so the
            // constructor below supplies the current time and a new id.
            val localConstructor = constructorRef ?: Event.Click::class.java.getDeclaredConstructor(
                String::class.java, Time::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // mask0 is passed unchanged, so its set bits mark the parameters that take defaults;
            // the final null fills the marker slot.
            localConstructor.newInstance(
                adId ?: throw Util.missingProperty("adId", "suggestionId", reader),
                time,
                id,
                elementTag ?: throw Util.missingProperty("elementTag", "elementTag", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Event.Click?) {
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
        writer.name("elementTag")
        stringAdapter.toJson(writer, value.elementTag)
        writer.endObject()
    }
}
