/*
 * Converts a billboard button element between JSON and ElementModel.Button using Moshi. Each
 * per-type adapter is fetched from the Moshi instance once, at construction, and reused on every
 * call. fromJson matches each key against a fixed options table and records in an integer bit mask
 * which defaulted properties appeared. It then calls either the primary constructor or a reflected
 * defaults constructor that fills in the missing ones, and that constructor is looked up once and
 * cached in a volatile field shared by later calls. toJson writes all nineteen keys in the same
 * order as the options table.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color
import ir.tapsell.mediation.billboard.utils.view.TextAlignment
import ir.tapsell.mediation.billboard.utils.view.TextEllipsize
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize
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

class ElementModel_ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ElementModel.Button>() {

    /**
     * selectName returns the index of a key in this list, and fromJson switches on that index, so
     * the list must stay in step with the when branches; each branch's mask bit matches the same
     * position in the constructor's parameter list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tag",
        "size",
        "position",
        "visibility",
        "appearTime",
        "hideTime",
        "mandatory",
        "onClick",
        "appearAnimations",
        "text",
        "bgColor",
        "txtColor",
        "txtFontName",
        "txtAlignment",
        "txtSize",
        "txtMaxLines",
        "txtEllipsize",
        "removeFontPadding",
        "shape"
    )

    /**
     * Shared by tag, text and txtFontName, since all three are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf<Annotation>(), "tag")

    private val sizeAdapter: JsonAdapter<Size> = moshi.adapter<Size>(Size::class.java, setOf<Annotation>(), "size")

    private val positionAdapter: JsonAdapter<Position> = moshi.adapter<Position>(Position::class.java, setOf<Annotation>(), "position")

    private val visibilityAdapter: JsonAdapter<Visibility> = moshi.adapter<Visibility>(Visibility::class.java, setOf<Annotation>(), "visibility")

    private val appearTimeAdapter: JsonAdapter<TriggerTime> = moshi.adapter<TriggerTime>(TriggerTime::class.java, setOf<Annotation>(), "appearTime")

    private val hideTimeAdapter: JsonAdapter<TriggerTime> = moshi.adapter<TriggerTime>(TriggerTime::class.java, setOf<Annotation>(), "hideTime")

    private val mandatoryAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, setOf<Annotation>(), "mandatory")

    private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter<OnClick>(OnClick::class.java, setOf<Annotation>(), "onClick")

    /**
     * Built from a parameterized List<Animation> type so Moshi resolves an element adapter for
     * Animation instead of treating the list as raw.
     */
    private val appearAnimationsAdapter: JsonAdapter<List<Animation>> = moshi.adapter<List<Animation>>(Types.newParameterizedType(List::class.java, Animation::class.java), setOf<Annotation>(), "appearAnimations")

    /**
     * One instance serves both bgColor and txtColor.
     */
    private val colorAdapter: JsonAdapter<Color.Json> = moshi.adapter<Color.Json>(Color.Json::class.java, emptySet(), "backgroundColor")

    private val textAlignmentAdapter: JsonAdapter<TextAlignment> = moshi.adapter<TextAlignment>(TextAlignment::class.java, emptySet(), "textAlignment")

    private val textSizeAdapter: JsonAdapter<DimensionSize> = moshi.adapter<DimensionSize>(DimensionSize::class.java, emptySet(), "textSize")

    /**
     * Uses the boxed Integer class so the value can be null; removeFontPadding below is boxed for
     * the same reason, unlike mandatory, which uses the primitive boolean class.
     */
    private val textMaxLinesAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "textMaxLines")

    private val textEllipsizeAdapter: JsonAdapter<TextEllipsize> = moshi.adapter<TextEllipsize>(TextEllipsize::class.java, emptySet(), "textEllipsize")

    private val removeFontPaddingAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "removeFontPadding")

    private val shapeAdapter: JsonAdapter<Shape> = moshi.adapter<Shape>(Shape::class.java, emptySet(), "shape")

    /**
     * Holds the defaults constructor once reflection has found it; volatile so a value stored by
     * one thread is seen by others, and two threads racing here at worst both look it up and store
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ElementModel.Button>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ElementModel.Button)"

    /**
     * Reads one JSON object into a Button. Unknown keys are skipped and a later duplicate key
     * overwrites an earlier one. An explicit null for a non-nullable property throws as soon as it
     * is read, while an absent required key (tag, visibility, appearTime, mandatory, onClick)
     * throws only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): ElementModel.Button {
        reader.beginObject()
        // Presence mask: it starts with every bit set, and each defaulted property clears its own
        // bit when read; a bit left set tells the defaults constructor to use that parameter's
        // default. Properties without defaults never touch it.
        var result0: Int = -1
        var tag0: String? = null
        var size1: Size? = null
        var position2: Position? = null
        var visibility3: Visibility? = null
        var appearTime4: TriggerTime? = null
        var hideTime5: TriggerTime? = null
        var mandatory6: Boolean? = null
        var onClick7: OnClick? = null
        var appearAnimations8: List<Animation>? = null
        var text9: String? = null
        var backgroundColor10: Color.Json? = null
        var textColor11: Color.Json? = null
        var textFontName12: String? = null
        var textAlignment13: TextAlignment? = null
        var textSize14: DimensionSize? = null
        var textMaxLines15: Int? = null
        var textEllipsize16: TextEllipsize? = null
        var removeFontPadding17: Boolean? = null
        var shape18: Shape? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming a name it does not know, so both the
                    // name and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tag0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                }
                1 -> {
                    size1 = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    // -3 is the complement of 2, clearing bit 1, which matches size as the second
                    // constructor parameter; position clears bit 2 with -5, and so on up to shape
                    // at bit 18 with -262145.
                    result0 = result0 and -3
                }
                2 -> {
                    position2 = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                    result0 = result0 and -5
                }
                3 -> {
                    visibility3 = visibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                }
                4 -> {
                    appearTime4 = appearTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appearTime", "appearTime", reader)
                }
                5 -> {
                    // hideTime is nullable and has no mask bit, so an explicit null and an absent
                    // key both leave it null.
                    hideTime5 = hideTimeAdapter.fromJson(reader)
                }
                6 -> {
                    mandatory6 = mandatoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mandatory", "mandatory", reader)
                }
                7 -> {
                    onClick7 = onClickAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onClick", "onClick", reader)
                }
                8 -> {
                    appearAnimations8 = appearAnimationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader)
                    result0 = result0 and -257
                }
                9 -> {
                    text9 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    result0 = result0 and -513
                }
                10 -> {
                    // An explicit null is accepted here and still clears the bit, so a JSON null
                    // replaces the default with null instead of keeping it; the same holds for the
                    // later nullable fields up to shape.
                    backgroundColor10 = colorAdapter.fromJson(reader)
                    result0 = result0 and -1025
                }
                11 -> {
                    textColor11 = colorAdapter.fromJson(reader)
                    result0 = result0 and -2049
                }
                12 -> {
                    textFontName12 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textFontName", "txtFontName", reader)
                    result0 = result0 and -4097
                }
                13 -> {
                    textAlignment13 = textAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textAlignment", "txtAlignment", reader)
                    result0 = result0 and -8193
                }
                14 -> {
                    textSize14 = textSizeAdapter.fromJson(reader)
                    result0 = result0 and -16385
                }
                15 -> {
                    textMaxLines15 = textMaxLinesAdapter.fromJson(reader)
                    result0 = result0 and -32769
                }
                16 -> {
                    textEllipsize16 = textEllipsizeAdapter.fromJson(reader)
                    result0 = result0 and -65537
                }
                17 -> {
                    removeFontPadding17 = removeFontPaddingAdapter.fromJson(reader)
                    result0 = result0 and -131073
                }
                18 -> {
                    shape18 = shapeAdapter.fromJson(reader)
                    result0 = result0 and -262145
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present, so the primary constructor can be used directly.
        if (result0 == -524039) {
            // The !! casts cannot fail on this path: the mask equals -524039 only when all
            // thirteen defaulted bits (1, 2 and 8 through 18, summing to 524038) were cleared, and
            // each of those branches throws on null before clearing. For example, if only shape is
            // missing, bit 18 stays set and result0 is -261895, so control falls through to the
            // reflective path.
            return ElementModel.Button(
                tag0 ?: throw Util.missingProperty("tag", "tag", reader),
                size1!!,
                position2!!,
                visibility3 ?: throw Util.missingProperty("visibility", "visibility", reader),
                appearTime4 ?: throw Util.missingProperty("appearTime", "appearTime", reader),
                hideTime5,
                mandatory6 ?: throw Util.missingProperty("mandatory", "mandatory", reader),
                onClick7 ?: throw Util.missingProperty("onClick", "onClick", reader),
                appearAnimations8!!,
                text9!!,
                backgroundColor10,
                textColor11,
                textFontName12!!,
                textAlignment13!!,
                textSize14,
                textMaxLines15,
                textEllipsize16,
                removeFontPadding17,
                shape18
            )
        }

        // Some defaulted properties are missing: go through the synthetic defaults constructor with the presence mask.
        var localCtor = this.constructorRef
        // The lookup happens only on the first call that lacks a defaulted property; later calls
        // reuse the cached constructor.
        if (localCtor == null) {
            // The parameter classes must match the Kotlin primary constructor exactly, followed by
            // the Int mask and the marker type that Kotlin appends to its defaults constructor.
            // mandatory is the primitive boolean, while txtMaxLines and removeFontPadding are
            // boxed because they are nullable.
            localCtor = ElementModel.Button::class.java.getDeclaredConstructor(
                String::class.java,
                Size::class.java,
                Position::class.java,
                Visibility::class.java,
                TriggerTime::class.java,
                TriggerTime::class.java,
                Boolean::class.javaPrimitiveType,
                OnClick::class.java,
                List::class.java,
                String::class.java,
                Color.Json::class.java,
                Color.Json::class.java,
                String::class.java,
                TextAlignment::class.java,
                DimensionSize::class.java,
                Int::class.javaObjectType,
                TextEllipsize::class.java,
                Boolean::class.javaObjectType,
                Shape::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localCtor
        }
        // Required properties are still checked here, whereas defaulted slots may hold null; the
        // defaults constructor ignores a slot's value whenever its mask bit is set. The trailing
        // null fills the marker parameter.
        val ctorArgs = arrayOf<Any?>(
            tag0 ?: throw Util.missingProperty("tag", "tag", reader),
            size1,
            position2,
            visibility3 ?: throw Util.missingProperty("visibility", "visibility", reader),
            appearTime4 ?: throw Util.missingProperty("appearTime", "appearTime", reader),
            hideTime5,
            mandatory6 ?: throw Util.missingProperty("mandatory", "mandatory", reader),
            onClick7 ?: throw Util.missingProperty("onClick", "onClick", reader),
            appearAnimations8,
            text9,
            backgroundColor10,
            textColor11,
            textFontName12,
            textAlignment13,
            textSize14,
            textMaxLines15,
            textEllipsize16,
            removeFontPadding17,
            shape18,
            result0,
            null
        )
        // Reflection wraps any exception thrown by the Button constructor in
        // InvocationTargetException instead of letting it propagate directly.
        return localCtor.newInstance(*ctorArgs)
    }

    /**
     * Writes each property under its JSON key in options order, using the same adapters as
     * fromJson, so output read back by fromJson maps each key to the same constructor parameter.
     */
    override fun toJson(writer: JsonWriter, value_: ElementModel.Button?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        appearTimeAdapter.toJson(writer, value_.appearTime)
        writer.name("hideTime")
        // The property read here is dismissTime, yet it is written under hideTime, the key
        // fromJson reads into the sixth constructor parameter.
        hideTimeAdapter.toJson(writer, value_.dismissTime)
        writer.name("mandatory")
        mandatoryAdapter.toJson(writer, value_.enabled)
        writer.name("onClick")
        onClickAdapter.toJson(writer, value_.onClick)
        writer.name("appearAnimations")
        appearAnimationsAdapter.toJson(writer, value_.appearAnimations)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("bgColor")
        colorAdapter.toJson(writer, value_.bgColor)
        writer.name("txtColor")
        colorAdapter.toJson(writer, value_.txtColor)
        writer.name("txtFontName")
        stringAdapter.toJson(writer, value_.textFontName)
        writer.name("txtAlignment")
        textAlignmentAdapter.toJson(writer, value_.textAlignment)
        writer.name("txtSize")
        textSizeAdapter.toJson(writer, value_.txtSize)
        writer.name("txtMaxLines")
        textMaxLinesAdapter.toJson(writer, value_.txtMaxLines)
        writer.name("txtEllipsize")
        textEllipsizeAdapter.toJson(writer, value_.txtEllipsize)
        writer.name("removeFontPadding")
        // bold is written under removeFontPadding, which fromJson reads into the eighteenth
        // constructor parameter; likewise enabled above goes out as mandatory.
        removeFontPaddingAdapter.toJson(writer, value_.bold)
        writer.name("shape")
        shapeAdapter.toJson(writer, value_.shape)
        writer.endObject()
    }
}
