/*
 * Reads and writes a closure event as a JSON object with the keys suggestionId, time, id and
 * completionState, where the last is a list of booleans. Parsing records in a bit mask whether
 * time and id arrived. When both did, it calls the constructor directly; otherwise it uses
 * Kotlin's default-argument constructor to fill the gaps. A missing adId or completionState
 * throws, as does any explicit null. Writing always emits all four keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.core.utils.common.Time
import java.lang.reflect.Constructor

/**
 * GENERATED CODE START
 *
 * This is a generated class
 *
 */
internal class Event_ClosureJsonAdapter(moshi: Moshi) : JsonAdapter<Event.Closure>() {

    private val options = JsonReader.Options.of("suggestionId", "time", "id", "completionState")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "adId")

    private val timeAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, emptySet(), "time")

    /**
     * Boolean::class.javaObjectType yields java.lang.Boolean, because a List's element type must
     * be boxed rather than the primitive boolean.
     */
    private val listAdapter: JsonAdapter<List<Boolean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType),
        emptySet(), "completionState")

    /**
     * The first fromJson call that takes the default path stores the constructor here, so later
     * calls skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Event.Closure>? = null

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("Event.Closure")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Event.Closure {
        var adId: String? = null
        var time: Time? = null
        var id: String? = null
        var completionState: List<Boolean>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a matching name in options, or -1 for any other key, which is
            // then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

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

                // If a key repeats, this assignment overwrites the earlier value.
                3 -> completionState = listAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("completionState", "completionState", reader)
            }
        }
        reader.endObject()
        // For example, if only time is present, mask0 is -1 and ~2, which is -3 and not -7, so the
        // else branch runs and id gets a new value.
        return if (mask0 == -7) {
            Event.Closure(
                adId = adId ?: throw Util.missingProperty("adId", "suggestionId", reader),
                time = time as Time,
                id = id as String,
                completionState = completionState ?: throw Util.missingProperty("completionState", "completionState", reader)
            )
        } else {
            val localConstructor = constructorRef ?: Event.Closure::class.java.getDeclaredConstructor(
                String::class.java, Time::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Missing time or id are passed as null, and the constructor replaces them with
            // defaults because their mask bits are still set.
            localConstructor.newInstance(
                adId ?: throw Util.missingProperty("adId", "suggestionId", reader),
                time,
                id,
                completionState ?: throw Util.missingProperty("completionState", "completionState", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Event.Closure?) {
        // Null values are rejected, so a caller that needs to write nulls must wrap this adapter
        // with nullSafe().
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
        writer.name("completionState")
        listAdapter.toJson(writer, value.completionState)
        writer.endObject()
    }
}
