/*
 * Converts ElementModel.Icon to and from a JSON object with Moshi. Each property is handed to an
 * adapter for its type, fetched once from the given Moshi when the fields are initialized.
 * fromJson walks the object key by key and matches each key by its position in options. It rejects
 * explicit nulls and absent keys for required properties, and it records in an Int mask which
 * defaulted properties appeared. If all of them appeared it calls the Icon constructor directly;
 * otherwise it calls the synthetic defaults constructor, found by reflection once and cached in
 * constructorRef.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.Size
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

public class ElementModel_IconJsonAdapter(moshi: Moshi) : JsonAdapter<ElementModel.Icon>() {
    /**
     * Key order matters: selectName returns the index of the matched key in this list, and each
     * when branch in fromJson is keyed to that index, so a key that is added or moved needs a
     * matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "size", "position", "visibility", "appearTime",
            "hideTime", "mandatory", "onClick", "appearAnimations", "name", "secondaryName", "color",
            "backgroundColor", "shape")

    /**
     * Shared by the required tag and name properties; fromJson rejects a null result itself rather
     * than relying on this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

    private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

    private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java, emptySet(), "position")

    private val visibilityAdapter: JsonAdapter<Visibility> = moshi.adapter(Visibility::class.java, emptySet(), "visibility")

    private val triggerTimeAdapter: JsonAdapter<TriggerTime> = moshi.adapter(TriggerTime::class.java, emptySet(), "appearTime")

    /**
     * Same TriggerTime type as appearTime but typed nullable, so hideTime accepts a JSON null and
     * is passed on without a check.
     */
    private val nullableTriggerTimeAdapter: JsonAdapter<TriggerTime?> = moshi.adapter(TriggerTime::class.java, emptySet(), "hideTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "mandatory")

    private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java, emptySet(), "onClick")

    private val animationListAdapter = moshi.adapter<List<Animation>>(Types.newParameterizedType(List::class.java, Animation::class.java),
            emptySet(), "appearAnimations")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "secondaryName")

    /**
     * Used for both color and backgroundColor, either of which may be null.
     */
    private val nullableColorAdapter: JsonAdapter<Color.Json?> = moshi.adapter(Color.Json::class.java, emptySet(), "color")

    private val nullableShapeAdapter: JsonAdapter<Shape?> = moshi.adapter(Shape::class.java, emptySet(), "shape")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; it stays null until
     * the first fromJson call that needs defaults.
     */
    @Volatile
    private var constructorRef: Constructor<ElementModel.Icon>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 characters for GeneratedJsonAdapter( plus
     * 17 for ElementModel.Icon plus the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ElementModel.Icon").append(')') }

    override fun fromJson(reader: JsonReader): ElementModel.Icon {
        reader.beginObject()
        // Each property with a default value clears its bit once it has been read
        var mask = -1
        // Every property starts as null so that the checks after endObject can tell an absent key
        // from one that was read; if a key appears twice, the later value overwrites the earlier
        // one.
        var tag: String? = null
        var size: Size? = null
        var position: Position? = null
        var visibility: Visibility? = null
        var appearTime: TriggerTime? = null
        var hideTime: TriggerTime? = null
        var mandatory: Boolean? = null
        var onClick: OnClick? = null
        var appearAnimations: List<Animation>? = null
        var name: String? = null
        var secondaryName: String? = null
        var color: Color.Json? = null
        var backgroundColor: Color.Json? = null
        var shape: Shape? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tag = stringAdapter.fromJson(reader)
                    if (tag == null) {
                        // An explicit JSON null for a required property fails here, reported at
                        // the reader's current path, before the missing-key checks are reached.
                        throw Util.unexpectedNull("tag", "tag", reader)
                    }
                }
                1 -> {
                    size = sizeAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                2 -> {
                    position = positionAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }
                3 -> {
                    visibility = visibilityAdapter.fromJson(reader)
                    if (visibility == null) {
                        throw Util.unexpectedNull("visibility", "visibility", reader)
                    }
                }
                4 -> {
                    appearTime = triggerTimeAdapter.fromJson(reader)
                    if (appearTime == null) {
                        throw Util.unexpectedNull("appearTime", "appearTime", reader)
                    }
                }
                // hideTime clears no mask bit: it has no default, so an absent key leaves it null
                // and the constructor receives null.
                5 -> hideTime = nullableTriggerTimeAdapter.fromJson(reader)
                6 -> {
                    mandatory = booleanAdapter.fromJson(reader)
                    if (mandatory == null) {
                        throw Util.unexpectedNull("mandatory", "mandatory", reader)
                    }
                }
                7 -> {
                    onClick = onClickAdapter.fromJson(reader)
                    if (onClick == null) {
                        throw Util.unexpectedNull("onClick", "onClick", reader)
                    }
                }
                8 -> {
                    appearAnimations = animationListAdapter.fromJson(reader)
                    if (appearAnimations == null) {
                        throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader)
                    }
                    // Clears bit 8 (0x100), which matches the position of appearAnimations in the
                    // constructor's parameter list.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                10 -> {
                    secondaryName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default instead of falling back to it; backgroundColor and
                    // shape behave the same way.
                    mask = mask and 0x400.inv()
                }
                // Like hideTime, color has no bit, so an absent key means null.
                11 -> color = nullableColorAdapter.fromJson(reader)
                12 -> {
                    backgroundColor = nullableColorAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    shape = nullableShapeAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in declaration order, so only the first absent one is
        // reported.
        if (tag == null) {
            throw Util.missingProperty("tag", "tag", reader)
        }
        if (size == null) {
            throw Util.missingProperty("size", "size", reader)
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        if (visibility == null) {
            throw Util.missingProperty("visibility", "visibility", reader)
        }
        if (appearTime == null) {
            throw Util.missingProperty("appearTime", "appearTime", reader)
        }
        if (mandatory == null) {
            throw Util.missingProperty("mandatory", "mandatory", reader)
        }
        if (onClick == null) {
            throw Util.missingProperty("onClick", "onClick", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        // -13569 means every property with a default value was present
        if (mask == -13569) {
            // Fast path without reflection. Example: with appearAnimations, secondaryName,
            // backgroundColor and shape all present, mask is -1 with 0x100, 0x400, 0x1000 and
            // 0x2000 cleared, which gives -1 - 13568 = -13569. The cast of appearAnimations holds
            // because bit 8 is cleared only after a non-null read.
            return ElementModel.Icon(
                    tag = tag,
                    size = size,
                    position = position,
                    visibility = visibility,
                    appearTime = appearTime,
                    dismissTime = hideTime,
                    enabled = mandatory,
                    onClick = onClick,
                    appearAnimations = appearAnimations as List<Animation>,
                    name = name,
                    iconUrl = secondaryName,
                    tintColor = color,
                    backgroundColor = backgroundColor,
                    shape = shape
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the cleared bits
        val localConstructor: Constructor<ElementModel.Icon> = this.constructorRef
                ?: ElementModel.Icon::class.java.getDeclaredConstructor(String::class.java, Size::class.java,
                        Position::class.java, Visibility::class.java, TriggerTime::class.java,
                        TriggerTime::class.java, Boolean::class.javaPrimitiveType, OnClick::class.java,
                        List::class.java, String::class.java, String::class.java, Color.Json::class.java,
                        Color.Json::class.java, Shape::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, then the mask, whose still-set bits
        // tell the synthetic constructor which defaults to apply, then null for the marker.
        // Example: if only shape is missing, bit 13 stays set, so shape gets its default while the
        // other three use the values read.
        return localConstructor.newInstance(tag, size, position, visibility, appearTime, hideTime,
                mandatory, onClick, appearAnimations, name, secondaryName, color, backgroundColor, shape,
                mask, null)
    }

    /**
     * Writes every property under the key names fromJson expects, so the renamed properties go
     * back out under their JSON names.
     */
    override fun toJson(writer: JsonWriter, value_: ElementModel.Icon?) {
        if (value_ == null) {
            // A null Icon cannot be written by this adapter directly; callers that need null
            // support must wrap it as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.name("appearTime")
        triggerTimeAdapter.toJson(writer, value_.appearTime)
        writer.name("hideTime")
        // dismissTime is written under hideTime and enabled under mandatory, mirroring the mapping
        // in fromJson.
        nullableTriggerTimeAdapter.toJson(writer, value_.dismissTime)
        writer.name("mandatory")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("onClick")
        onClickAdapter.toJson(writer, value_.onClick)
        writer.name("appearAnimations")
        animationListAdapter.toJson(writer, value_.appearAnimations)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("secondaryName")
        // iconUrl is written back out as secondaryName, and tintColor as color.
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("color")
        nullableColorAdapter.toJson(writer, value_.tintColor)
        writer.name("backgroundColor")
        nullableColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("shape")
        nullableShapeAdapter.toJson(writer, value_.shape)
        writer.endObject()
    }
}
