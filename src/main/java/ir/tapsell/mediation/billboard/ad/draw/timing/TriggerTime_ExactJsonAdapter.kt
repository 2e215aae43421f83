/*
 * Moshi JSON adapter for TriggerTime.Exact that reads "delay" and "id" and skips any other field.
 * delay has a default, so fromJson calls the constructor directly when delay was read. When delay
 * was absent, it calls Kotlin's synthetic default-argument constructor by reflection so the
 * default applies. In both cases triggerId is assigned afterwards, and toJson writes both fields.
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
internal class TriggerTime_ExactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerTime.Exact>() {
    private val options: JsonReader.Options = JsonReader.Options.of("delay", "id")

    private val delayAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "delay")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<TriggerTime.Exact>? = null

    override fun fromJson(reader: JsonReader): TriggerTime.Exact {
        var delay: Time? = null
        var triggerId: String? = null
        // The mask starts with all bits set, and reading delay clears bit 0. -1 and 0xfffffffe
        // gives 0xfffffffe, which selects the direct constructor.
        var constructorMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { delay = delayAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("delay", "delay", reader); constructorMask = constructorMask and 0xfffffffe.toInt() }
                // A null "id" throws, while an absent one keeps the generated triggerId.
                1 -> triggerId = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return if (constructorMask == 0xfffffffe.toInt()) {
            TriggerTime.Exact(
                delay = delay as Time
                ).also { it.triggerId = triggerId ?: it.triggerId }
        } else {
            // This branch runs only when delay was absent. The mask stays -1, so bit 0 tells the
            // synthetic constructor to use TimeFactory.of(0L) and ignore the null delay passed
            // below. The lookup runs once and is cached in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TriggerTime.Exact> =
                this.constructorRef ?: TriggerTime.Exact::class.java.getDeclaredConstructor(
                    Time::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                delay,
                constructorMask, null
            ).also { it.triggerId = triggerId ?: it.triggerId }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TriggerTime.Exact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delay")
        delayAdapter.toJson(writer, value_.delay)
        writer.name("id")
        idAdapter.toJson(writer, value_.triggerId)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built string.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TriggerTime.Exact").append(')') }
}
