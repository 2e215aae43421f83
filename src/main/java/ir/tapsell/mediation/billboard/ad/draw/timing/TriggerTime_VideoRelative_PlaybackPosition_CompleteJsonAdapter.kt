/*
 * Moshi JSON adapter for TriggerTime.VideoRelative.PlaybackPosition.Complete, which has one
 * optional "delay" field. Unlike the TriggerTime subclasses, it has no triggerId to restore or
 * write. fromJson reads delay if present and skips other names. It then picks the plain
 * constructor, or, when delay was absent, the reflective default-argument constructor so delay
 * becomes TimeFactory.of(0L). toJson writes only delay.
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
internal class TriggerTime_VideoRelative_PlaybackPosition_CompleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerTime.VideoRelative.PlaybackPosition.Complete>() {
    private val options: JsonReader.Options = JsonReader.Options.of("delay")

    private val delayAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "delay")

    @Volatile
    private var constructorRef: Constructor<TriggerTime.VideoRelative.PlaybackPosition.Complete>? =
        null

    override fun fromJson(reader: JsonReader): TriggerTime.VideoRelative.PlaybackPosition.Complete {
        var delay: Time? = null
        // Bit 0 stands for delay. It stays set while delay is missing and is cleared once delay is
        // read, turning -1 into 0xfffffffe.
        var constructorMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for delay throws instead of falling back to the default; only an
                    // absent field gets the default.
                    delay = delayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("delay", "delay", reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (constructorMask == 0xfffffffe.toInt()) {
            TriggerTime.VideoRelative.PlaybackPosition.Complete(
                delay = delay as Time
            )
        } else {
            // The constructor is looked up once per adapter and kept in constructorRef. Its
            // trailing Int and marker parameters are the mask and the placeholder that Kotlin's
            // default-argument constructor takes.
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<TriggerTime.VideoRelative.PlaybackPosition.Complete> =
                this.constructorRef ?:
                TriggerTime.VideoRelative.PlaybackPosition.Complete::class.java.getDeclaredConstructor(
                    Time::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                delay,
                constructorMask, null
            )
        }
    }

    /**
     * Throws on null, so writing nullable values needs nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TriggerTime.VideoRelative.PlaybackPosition.Complete?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delay")
        delayAdapter.toJson(writer, value_.delay)
        writer.endObject()
    }

    override fun toString(): String = buildString(73) { append("GeneratedJsonAdapter(").append("TriggerTime.VideoRelative.PlaybackPosition.Complete").append(')')
            }
}
