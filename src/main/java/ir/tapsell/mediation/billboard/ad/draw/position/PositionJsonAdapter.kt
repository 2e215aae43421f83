/*
 * Reads and writes Position as a JSON object with portrait and landscape keys, handing each value
 * to one OrientationPosition adapter taken from the Moshi instance. fromJson records which keys
 * appeared in a bit mask. When both keys appear it calls the primary constructor; otherwise it
 * looks up Kotlin's defaults constructor by reflection, caches it and passes the mask, so any
 * missing orientation gets its default. toJson writes both keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.position

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Position>() {

    /**
     * selectName returns the index in this list: 0 for portrait, 1 for landscape, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

    private val orientationPositionAdapter: JsonAdapter<Position.OrientationPosition> =
        moshi.adapter<Position.OrientationPosition>(
            Position.OrientationPosition::class.java,
            emptySet(), "portrait"
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Position>? = null

    override fun fromJson(reader: JsonReader): Position? {
        var portraitValue: Position.OrientationPosition? = null
        // A cleared bit marks a property read from JSON; bits still set use the constructor defaults
        var bitsSet = -1
        var landscapeValue: Position.OrientationPosition? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default. A
                    // repeated key overwrites the earlier value.
                    portraitValue = orientationPositionAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "portrait",
                            "portrait",
                            reader
                        )
                    bitsSet = bitsSet and 1.inv()
                }
                1 -> {
                    landscapeValue = orientationPositionAdapter.fromJson(reader)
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

        // -1 with bits 0 and 1 cleared is -4, so both keys were read. Example: with only portrait
        // present, bitsSet is -1 and ~1 = -2, the else branch runs, and the still-set bit 1 gives
        // landscape its default.
        return if (bitsSet == -4) {
            Position(
                portraitValue as Position.OrientationPosition,
                landscapeValue as Position.OrientationPosition
            )
        } else {
            // The defaults constructor takes the two properties, the mask and a marker passed as
            // null. An argument whose bit is set is ignored, so a null landscapeValue there is
            // replaced by the default.
            val localConstructor = constructorRef
                ?: Position::class.java.getDeclaredConstructor(
                    Position.OrientationPosition::class.java,
                    Position.OrientationPosition::class.java,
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

    override fun toJson(writer: JsonWriter, value: Position?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portrait")
        orientationPositionAdapter.toJson(writer, value.portrait)
        writer.name("landscape")
        orientationPositionAdapter.toJson(writer, value.landscape)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals the length of the text built.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Position").append(')')
    }
}
