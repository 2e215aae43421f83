/*
 * Converts the Start trigger time to and from a JSON object with one "delay" key, and hands the
 * value itself to Moshi's adapter for Time. While reading, it tracks in a bit mask whether delay
 * arrived. If delay is absent, it builds the object through Kotlin's default-argument constructor,
 * so the class's own default applies. Writing always emits the key.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing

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
internal class TriggerTime_VideoRelative_PlaybackPosition_StartJsonAdapter(moshi: Moshi) :
    JsonAdapter<TriggerTime.VideoRelative.PlaybackPosition.Start>() {

    private val options = JsonReader.Options.of("delay")

    private val delayAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, emptySet(), "delay")

    /**
     * Caches the default-argument constructor once it has been found by reflection. Volatile makes
     * the cached value visible to other threads, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<TriggerTime.VideoRelative.PlaybackPosition.Start>? =
            null

    override fun toString(): String = buildString(capacity = 70) {
        append("GeneratedJsonAdapter(").append("TriggerTime.VideoRelative.PlaybackPosition.Start")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TriggerTime.VideoRelative.PlaybackPosition.Start {
        var delay: Time? = null
        // Bit 0 stays set while delay is unread, and every set bit tells the constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here; it does not fall back to the default.
                    delay = delayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delay",
                        "delay", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means delay was read, so the plain constructor can be
        // called.
        return if (mask0 == -2) {
            TriggerTime.VideoRelative.PlaybackPosition.Start(delay as Time)
        } else {
            val localConstructor = constructorRef ?:
            TriggerTime.VideoRelative.PlaybackPosition.Start::class.java.getDeclaredConstructor(
                Time::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Here delay is null and mask0 is -1, so the constructor substitutes its default; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                delay,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TriggerTime.VideoRelative.PlaybackPosition.Start?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("delay")
        delayAdapter.toJson(writer, value.delay)
        writer.endObject()
    }
}
