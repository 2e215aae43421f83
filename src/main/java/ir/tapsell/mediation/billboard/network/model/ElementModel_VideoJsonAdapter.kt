/*
 * Converts between JSON objects and ElementModel.Video using Moshi. fromJson reads the object in
 * one pass, matches each key against a fixed option list, hands each value to a per-type adapter
 * built in the constructor, and records in a bit mask which defaulted parameters were present.
 * After the object closes, it checks the required values. It then calls either the full
 * constructor or, when some defaulted values were absent, Kotlin's defaults constructor, which it
 * looks up once by reflection, caches and calls with the mask. toJson writes all fourteen keys
 * back in the same order, taking several values from properties whose names differ from their
 * keys.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color

import ir.tapsell.mediation.billboard.ad.draw.Placeholder
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.size.MediaSize
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ElementModel_VideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElementModel.Video>() {

    /**
     * The order of keys sets the index that selectName returns, and the when branches in fromJson
     * match on that index. For each defaulted key, its index is also its bit in mask0, because the
     * index equals the constructor parameter position. Reordering this list means changing all
     * three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag",
        "position",
        "visibility",
        "appearTime",
        "hideTime",
        "mandatory",
        "onClick",
        "appearAnimations",
        "size",
        "shutterBackgroundColor",
        "keepShutterOnVideoRender",
        "keepContentOnPlayerReset",
        "url",
        "placeholder")

    /**
     * Shared by tag and url. The last argument only names the field in Moshi's error messages when
     * the adapter lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tag")

    private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java,
        emptySet(), "position")

    private val visibilityAdapter: JsonAdapter<Visibility> =
        moshi.adapter(Visibility::class.java, emptySet(), "visibility")

    private val appearTimeAdapter: JsonAdapter<TriggerTime> =
        moshi.adapter(TriggerTime::class.java, emptySet(), "appearTime")

    private val hideTimeAdapter: JsonAdapter<TriggerTime> =
        moshi.adapter(TriggerTime::class.java, emptySet(), "hideTime")

    /**
     * One adapter serves mandatory and both keep flags, because all three are plain Boolean
     * values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "mandatory")

    private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java,
        emptySet(), "onClick")

    /**
     * Built for the parameterized type List<Animation>, so the Animation adapter reads each array
     * element; a raw List class would not give element typing.
     */
    private val appearAnimationsAdapter: JsonAdapter<List<Animation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Animation::class.java),
            emptySet(), "appearAnimations")

    private val sizeAdapter: JsonAdapter<MediaSize> = moshi.adapter(MediaSize::class.java,
        emptySet(), "size")

    private val shutterBackgroundColorAdapter: JsonAdapter<Color.Json> =
        moshi.adapter(
            Color.Json::class.java,
            emptySet(), "shutterBackgroundColor")

    private val placeholderAdapter: JsonAdapter<Placeholder> =
        moshi.adapter(Placeholder::class.java, emptySet(), "placeholder")

    /**
     * Holds the defaults constructor, which is found the first time it is needed and then reused.
     * Volatile makes the stored reference visible to other threads, and two threads racing here
     * only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ElementModel.Video>? = null

    override fun fromJson(reader: JsonReader): ElementModel.Video {
        var tag: String? = null
        var position: Position? = null
        var visibility: Visibility? = null
        var appearTime: TriggerTime? = null
        var hideTime: TriggerTime? = null
        var mandatory: Boolean? = null
        var onClick: OnClick? = null
        var appearAnimations: List<Animation>? = null
        var size: MediaSize? = null
        var shutterBackgroundColor: Color.Json? = null
        // Starts non-null so that, when the key is absent, the reflective call still gets a value
        // it can unbox into the primitive boolean parameter. The constructor ignores that value
        // and uses its default, because bit 10 stays set.
        var keepShutterOnVideoRender: Boolean? = false
        // Same reasoning as the flag above, tied to bit 11.
        var keepContentOnPlayerReset: Boolean? = false
        var url: String? = null
        var placeholder: Placeholder? = null
        // A set bit marks a defaulted parameter that was not read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // reported later with missingProperty.
                    tag = stringAdapter.fromJson(reader)
                    if (tag == null) {
                        throw Util.unexpectedNull(
                            "tag",
                            "tag",
                            reader)
                    }
                }
                1 -> {
                    position = positionAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull(
                            "position",
                            "position",
                            reader)
                    }
                }
                2 -> {
                    visibility = visibilityAdapter.fromJson(reader)
                    if (visibility == null) {
                        throw Util.unexpectedNull(
                            "visibility",
                            "visibility",
                            reader)
                    }
                }
                3 -> {
                    appearTime = appearTimeAdapter.fromJson(reader)
                    if (appearTime == null) {
                        throw Util.unexpectedNull(
                            "appearTime",
                            "appearTime",
                            reader)
                    }
                }
                // hideTime accepts null or absence. It has no mask bit, so it reaches the
                // constructor as null in either case.
                4 -> hideTime = hideTimeAdapter.fromJson(reader)
                5 -> {
                    mandatory = booleanAdapter.fromJson(reader)
                    if (mandatory == null) {
                        throw Util.unexpectedNull(
                            "mandatory",
                            "mandatory",
                            reader)
                    }
                }
                6 -> {
                    onClick = onClickAdapter.fromJson(reader)
                    if (onClick == null) {
                        throw Util.unexpectedNull(
                            "onClick",
                            "onClick",
                            reader)
                    }
                }
                7 -> {
                    appearAnimations = appearAnimationsAdapter.fromJson(reader)
                    if (appearAnimations == null) {
                        throw Util.unexpectedNull(
                            "appearAnimations",
                            "appearAnimations",
                            reader)
                    }

                    // Clearing bit 7 (0x80) records that appearAnimations was read, so the
                    // constructor will not substitute its default.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    size = sizeAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size",
                            "size", reader)
                    }
                }
                // Like hideTime, this value may be null and has no mask bit.
                9 -> shutterBackgroundColor = shutterBackgroundColorAdapter.fromJson(reader)
                10 -> {
                    keepShutterOnVideoRender = booleanAdapter.fromJson(reader)
                    if (keepShutterOnVideoRender == null) {

                        throw Util.unexpectedNull(
                            "keepShutterOnVideoRender",
                            "keepShutterOnVideoRender",
                            reader)
                    }

                    // Bit 10 (0x400) is cleared only after a non-null read.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    keepContentOnPlayerReset = booleanAdapter.fromJson(reader)
                    if (keepContentOnPlayerReset == null) {

                        throw Util.unexpectedNull(
                            "keepContentOnPlayerReset",
                            "keepContentOnPlayerReset",
                            reader)
                    }

                    // Bit 11 (0x800) is cleared the same way for the second keep flag.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url",
                            "url", reader)
                    }
                }
                13 -> {
                    // An explicit null is accepted and the bit is still cleared, so a JSON null
                    // overrides the default, while an absent key keeps the default.
                    placeholder = placeholderAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        // Starting from -1 and clearing 0x80, 0x400, 0x800 and 0x2000 leaves 0xFFFFD37F, so
        // equality below means all four defaulted keys appeared. For example, if placeholder is
        // missing, mask0 is 0xFFFFF37F and the reflective branch runs instead.
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used
        if (mask0 == 0xFFFFD37F.toInt()) {

            @Suppress("UNCHECKED_CAST")

            if (tag == null) {
                // Required keys are checked only after the loop, so the error names the first
                // missing key in this order, not in JSON order.
                throw Util.missingProperty("tag", "tag",
                    reader)
            }
            if (position == null) {
                throw Util.missingProperty(
                    "position",
                    "position", reader)
            }
            if (visibility == null) {
                throw Util.missingProperty(
                    "visibility",
                    "visibility", reader)
            }
            if (appearTime == null) {
                throw Util.missingProperty(
                    "appearTime",
                    "appearTime", reader)
            }
            if (mandatory == null) {
                throw Util.missingProperty(
                    "mandatory",
                    "mandatory", reader)
            }
            if (onClick == null) {
                throw Util.missingProperty("onClick",
                    "onClick", reader)
            }
            if (size == null) {
                throw Util.missingProperty("size",
                    "size", reader)
            }
            if (url == null) {
                throw Util.missingProperty("url",
                    "url", reader)
            }

            // The cast and the two !! depend on the mask: bits 7, 10 and 11 are cleared only after
            // a non-null read, so those values are present here.
            return ElementModel.Video(tag,
                position,
                visibility,
                appearTime,
                hideTime,
                mandatory,
                onClick,
                appearAnimations as List<Animation>,
                size,
                shutterBackgroundColor,
                keepShutterOnVideoRender!!,
                keepContentOnPlayerReset!!,
                url,
                placeholder)
        } else {

            // Synthetic constructor that fills in defaults for the parameters flagged in the mask
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ElementModel.Video>? = constructorRef
            if (localConstructor == null) {
                // The parameter list is the fourteen declared types followed by an Int mask and
                // the marker class that Kotlin adds to a constructor with default arguments.
                // Boolean::class.javaPrimitiveType matches the primitive boolean slots.
                localConstructor = ElementModel.Video::class.java.getDeclaredConstructor(String::class.java,
                    Position::class.java,
                    Visibility::class.java,
                    TriggerTime::class.java,
                    TriggerTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    OnClick::class.java,
                    List::class.java,
                    MediaSize::class.java,
                    Color.Json::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Placeholder::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored only after a successful lookup. If getDeclaredConstructor throws, nothing
                // is cached and the next call tries again.
                this.constructorRef = localConstructor
            }
            // The same required checks repeat in this branch, because defaults cover only the four
            // masked parameters.
            if (tag == null) {
                throw Util.missingProperty("tag", "tag",
                    reader)
            }
            if (position == null) {
                throw Util.missingProperty(
                    "position",
                    "position", reader)
            }
            if (visibility == null) {
                throw Util.missingProperty(
                    "visibility",
                    "visibility", reader)
            }
            if (appearTime == null) {
                throw Util.missingProperty(
                    "appearTime",
                    "appearTime", reader)
            }
            if (mandatory == null) {
                throw Util.missingProperty(
                    "mandatory",
                    "mandatory", reader)
            }
            if (onClick == null) {
                throw Util.missingProperty("onClick",
                    "onClick", reader)
            }
            if (size == null) {
                throw Util.missingProperty("size",
                    "size", reader)
            }
            if (url == null) {
                throw Util.missingProperty("url",
                    "url", reader)
            }
            // The mask goes in as the extra Int and null goes in for the marker. Each set bit
            // among the parameter positions makes the constructor replace that argument with its
            // default. For example, 0xFFFFD3FF has bit 7 set, so the default appearAnimations is
            // used. Set bits beyond position 13 match no parameter.
            val result = localConstructor.newInstance(tag,
                position,
                visibility,
                appearTime,
                hideTime,
                mandatory,
                onClick,
                appearAnimations,
                size,
                shutterBackgroundColor,
                keepShutterOnVideoRender,
                keepContentOnPlayerReset,
                url,
                placeholder,
                mask0,
                null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ElementModel.Video?) {
        // To write a nullable value, the caller wraps this adapter in nullSafe(), which handles
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer,
            value_.tag)
        writer.name("position")
        positionAdapter.toJson(writer,
            value_.position)
        writer.name("visibility")
        visibilityAdapter.toJson(writer,
            value_.visibility)
        writer.name("appearTime")
        appearTimeAdapter.toJson(writer,
            value_.appearTime)
        // Keys and property names differ in several places: hideTime is written from dismissTime,
        // mandatory from enabled, shutterBackgroundColor from backgroundColor, and the two keep
        // flags from autoPlay and muted. Renaming a property therefore needs the matching change
        // here.
        writer.name("hideTime")
        hideTimeAdapter.toJson(writer,
            value_.dismissTime)
        writer.name("mandatory")
        booleanAdapter.toJson(writer,
            value_.enabled)
        writer.name("onClick")
        onClickAdapter.toJson(writer,
            value_.onClick)
        writer.name("appearAnimations")
        appearAnimationsAdapter.toJson(writer,
            value_.appearAnimations)
        writer.name("size")
        sizeAdapter.toJson(writer,
            value_.size)
        writer.name("shutterBackgroundColor")
        shutterBackgroundColorAdapter.toJson(writer,
            value_.backgroundColor)
        writer.name("keepShutterOnVideoRender")
        // keepShutterOnVideoRender is written from autoPlay, and the next key is written from
        // muted. fromJson reads these keys back into the matching constructor positions.
        booleanAdapter.toJson(writer,
            value_.autoPlay)
        writer.name("keepContentOnPlayerReset")
        booleanAdapter.toJson(writer,
            value_.muted)
        writer.name("url")
        stringAdapter.toJson(writer,
            value_.url)
        writer.name("placeholder")
        placeholderAdapter.toJson(writer,
            value_.placeholder)
        // All fourteen names are always written, in the same order that options lists them.
        writer.endObject()
    }

    override fun toString(): String {
        // A fixed label with an initial capacity of 40 characters, which identifies the adapter by
        // its target type when printed.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ElementModel.Video").append(')')
        }
    }
}
