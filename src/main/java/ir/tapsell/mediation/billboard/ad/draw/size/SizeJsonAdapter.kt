/*
 * Reads and writes Size as a JSON object with portrait and landscape keys, both handled by one
 * OrientationSize adapter from the Moshi instance. Each key present clears a bit in a mask. A
 * complete object uses the primary constructor. A partial one uses a cached reflective defaults
 * constructor, so a missing orientation becomes an empty OrientationSize().
 */
package ir.tapsell.mediation.billboard.ad.draw.size

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Size>() {

    /**
     * selectName maps portrait to index 0 and landscape to 1; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

    private val orientationSizeAdapter: JsonAdapter<Size.OrientationSize> =
        moshi.adapter<Size.OrientationSize>(
            Size.OrientationSize::class.java,
            emptySet(), "portrait"
        )

    /**
     * Volatile so that a cached constructor is visible across threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Size>? = null

    override fun fromJson(reader: JsonReader): Size? {
        var portraitValue: Size.OrientationSize? = null
        // A cleared bit marks a property read from JSON; bits still set use the constructor defaults
        var bitsSet = -1
        var landscapeValue: Size.OrientationSize? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of using the default. A repeated key keeps the
                    // last value.
                    portraitValue = orientationSizeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "portrait",
                            "portrait",
                            reader
                        )
                    bitsSet = bitsSet and 1.inv()
                }
                1 -> {
                    landscapeValue = orientationSizeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "landscape",
                            "landscape",
                            reader
                        )
                    bitsSet = bitsSet and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared. Example: an empty object leaves bitsSet at -1, so
        // both orientations take their default OrientationSize().
        return if (bitsSet == -4) {
            Size(
                portraitValue as Size.OrientationSize,
                landscapeValue as Size.OrientationSize
            )
        } else {
            // The signature is both properties, the int mask and the marker type. It is resolved
            // once per adapter instance.
            val localConstructor = constructorRef
                ?: Size::class.java.getDeclaredConstructor(
                    Size.OrientationSize::class.java,
                    Size.OrientationSize::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                portraitValue,
                landscapeValue,
                bitsSet,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Size?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portrait")
        // Both keys are always written, portrait first.
        orientationSizeAdapter.toJson(writer, value.portrait)
        writer.name("landscape")
        orientationSizeAdapter.toJson(writer, value.landscape)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the length of the text built.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Size").append(')')
    }
}
