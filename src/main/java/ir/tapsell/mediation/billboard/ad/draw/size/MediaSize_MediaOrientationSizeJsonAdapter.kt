/*
 * Reads and writes MediaSize.MediaOrientationSize as a JSON object with width, height,
 * dimensionRatio, padding and resizeMode keys. Each value goes through an adapter from the Moshi
 * instance, and width and height share one DimensionSize adapter. fromJson accepts null for the
 * first four keys but throws on a null resizeMode. It records the keys present in a five-bit mask,
 * which chooses between the primary constructor and a cached reflective defaults constructor.
 * toJson writes all five keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.size

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.mediation.billboard.utils.view.ResizeMode
import java.lang.reflect.Constructor

class MediaSize_MediaOrientationSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaSize.MediaOrientationSize>() {

    /**
     * The index order here fixes the when branches below: 0 width, 1 height, 2 dimensionRatio, 3
     * padding, 4 resizeMode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("width", "height", "dimensionRatio", "padding", "resizeMode")

    /**
     * Serves both width and height, since both are DimensionSize?.
     */
    private val widthAdapter: JsonAdapter<DimensionSize?> =
        moshi.adapter<DimensionSize?>(
            DimensionSize::class.java,
            emptySet(), "width"
        )

    private val dimensionRatioAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "dimensionRatio"
        )

    private val paddingAdapter: JsonAdapter<Padding?> =
        moshi.adapter<Padding?>(Padding::class.java, emptySet(), "padding")

    private val resizeModeAdapter: JsonAdapter<ResizeMode> =
        moshi.adapter<ResizeMode>(ResizeMode::class.java, emptySet(), "resizeMode")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MediaSize.MediaOrientationSize>? = null

    override fun fromJson(reader: JsonReader): MediaSize.MediaOrientationSize? {
        var widthValue: DimensionSize? = null
        // A cleared bit marks a property read from JSON; bits still set use the constructor defaults
        var bitsSet = -1
        var heightValue: DimensionSize? = null
        var dimensionRatioValue: String? = null
        var paddingValue: Padding? = null
        var resizeModeValue: ResizeMode? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped in full, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is accepted here and still clears the bit, so an explicit null replaces
                    // the default with null.
                    widthValue = widthAdapter.fromJson(reader)
                    bitsSet = bitsSet and 1.inv()
                }
                1 -> {
                    heightValue = widthAdapter.fromJson(reader)
                    bitsSet = bitsSet and 2.inv()
                }
                2 -> {
                    dimensionRatioValue = dimensionRatioAdapter.fromJson(reader)
                    bitsSet = bitsSet and 4.inv()
                }
                3 -> {
                    paddingValue = paddingAdapter.fromJson(reader)
                    bitsSet = bitsSet and 8.inv()
                }
                4 -> {
                    resizeModeValue = resizeModeAdapter.fromJson(reader)
                    // Only resizeMode rejects an explicit null. It throws a JsonDataException that
                    // names the key and the reader's path.
                    if (resizeModeValue == null) {
                        throw unexpectedNull(
                            "resizeMode",
                            "resizeMode", reader
                        )
                    }
                    bitsSet = bitsSet and 16.inv()
                }
            }
        }
        reader.endObject()

        // -32 means bits 0 to 4 are all cleared: every key was present and the cast cannot fail.
        // Example: with only width and resizeMode, bitsSet is -1 and ~1 and ~16 = -18. Bits 1, 2
        // and 3 stay set, so height, dimensionRatio and padding take the class defaults.
        return if (bitsSet == -32) {
            MediaSize.MediaOrientationSize(
                widthValue,
                heightValue,
                dimensionRatioValue,
                paddingValue,
                resizeModeValue as ResizeMode
            )
        } else {
            // The lookup matches the defaults constructor's signature: the five properties in
            // declaration order, the int mask, then the marker type. It runs once and the result
            // is cached.
            val localConstructor =
                constructorRef
                    ?: MediaSize.MediaOrientationSize::class.java.getDeclaredConstructor(
                        DimensionSize::class.java,
                        DimensionSize::class.java,
                        String::class.java,
                        Padding::class.java,
                        ResizeMode::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // resizeModeValue is null here only when bit 4 is set, and then the constructor
            // substitutes its default.
            localConstructor.newInstance(
                widthValue,
                heightValue,
                dimensionRatioValue,
                paddingValue,
                resizeModeValue,
                bitsSet,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaSize.MediaOrientationSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("width")
        widthAdapter.toJson(writer, value.width)
        writer.name("height")
        widthAdapter.toJson(writer, value.height)
        writer.name("dimensionRatio")
        dimensionRatioAdapter.toJson(writer, value.dimensionRatio)
        writer.name("padding")
        paddingAdapter.toJson(writer, value.padding)
        writer.name("resizeMode")
        resizeModeAdapter.toJson(writer, value.resizeMode)
        writer.endObject()
    }

    /**
     * The capacity of 52 equals the length of the text built.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MediaSize.MediaOrientationSize").append(')')
    }
}
