/*
 * Moshi JSON adapter for TriggerTime.ElementRelative. fromJson walks the object field by field,
 * keeps each decoded value in a local and skips unknown names. After endObject it builds the
 * instance, and only then assigns triggerId, because that property is not a constructor parameter.
 * toJson writes all four fields in a fixed order, with triggerId under "id".
 */
package ir.tapsell.mediation.billboard.ad.draw.timing

import ir.tapsell.mediation.core.utils.common.Time
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class TriggerTime_ElementRelativeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerTime.ElementRelative>() {
    /**
     * selectName returns indices 0 to 3 in this order, and they pick the when branches below; -1
     * means a name outside this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("elementTag", "state", "delay", "id")

    /**
     * This adapter is shared by elementTag and the "id" field, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "elementTag")

    private val stateAdapter: JsonAdapter<TriggerTime.ElementRelative.ElementState> =
        moshi.adapter(TriggerTime.ElementRelative.ElementState::class.java, emptySet(), "state")

    private val delayAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "delay")

    @Volatile
    private var constructorRef: Constructor<TriggerTime.ElementRelative>? = null

    override fun fromJson(reader: JsonReader): TriggerTime.ElementRelative {
        var elementTag: String? = null
        var state: TriggerTime.ElementRelative.ElementState? = null
        var delay: Time? = null
        var triggerId: String? = null
        // -1 has every bit set, and a set bit tells the synthetic constructor to use that
        // parameter's default. Reading delay clears bit 2 (value 4), which stands for the third
        // parameter, and leaves 0xfffffffb.
        var constructorMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while an absent field is
                // caught later as missingProperty.
                0 -> elementTag = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("elementTag", "elementTag", reader)
                1 -> state = stateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("state", "state", reader)
                2 -> { delay = delayAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("delay", "delay", reader); constructorMask = constructorMask and 0xfffffffb.toInt() }
                3 -> triggerId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // Mask 0xfffffffb means delay was present, so the plain constructor is used. Since delay
        // has no default, reaching the other branch with it absent throws missingProperty.
        return if (constructorMask == 0xfffffffb.toInt()) {
            // triggerId keeps the value IdFactory produced at construction unless the JSON had an
            // "id".
            TriggerTime.ElementRelative(
                elementTag = elementTag ?: throw Util.missingProperty("elementTag", "elementTag",
                    reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                delay = delay as Time
                ).also { it.triggerId = triggerId ?: it.triggerId }
        } else {
            if (delay == null) throw Util.missingProperty("delay", "delay", reader)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TriggerTime.ElementRelative> =
                this.constructorRef ?:
                TriggerTime.ElementRelative::class.java.getDeclaredConstructor(
                    String::class.java,
                    TriggerTime.ElementRelative.ElementState::class.java,
                    Time::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                elementTag ?: throw Util.missingProperty("elementTag", "elementTag", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                delay,
                constructorMask, null
            ).also { it.triggerId = triggerId ?: it.triggerId }
        }
    }

    /**
     * Nullable values must be written through nullSafe(). All four fields are always written,
     * including a generated id.
     */
    override fun toJson(writer: JsonWriter, value_: TriggerTime.ElementRelative?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elementTag")
        stringAdapter.toJson(writer, value_.elementTag)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("delay")
        delayAdapter.toJson(writer, value_.delay)
        writer.name("id")
        stringAdapter.toJson(writer, value_.triggerId)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the built string and is used as its initial capacity.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TriggerTime.ElementRelative").append(')') }
}
