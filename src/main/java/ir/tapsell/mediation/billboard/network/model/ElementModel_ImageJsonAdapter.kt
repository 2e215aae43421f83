/*
 * Reads and writes the JSON object for an image element of a billboard ad, using Moshi adapters
 * for each field type that are looked up once when the adapter is built. Reading matches each key
 * against a fixed name table, rejects nulls for non-null fields, and records in a bit mask which
 * of the four defaulted fields were present. When all four were present, the data class
 * constructor is called directly; otherwise a reflected Kotlin defaults constructor is found,
 * cached and given the mask. Writing emits every field in the same order as the name table.
 */
package ir.tapsell.mediation.billboard.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import ir.tapsell.mediation.billboard.ad.draw.Placeholder
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick

import java.lang.reflect.Constructor

import ir.tapsell.mediation.billboard.utils.view.ImageScale

public class ElementModel_ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElementModel.Image>() {
  /**
   * The index order here is what selectName returns and what the when branches in fromJson match,
   * so inserting or reordering a name means renumbering those branches too. These are the JSON
   * keys, so "hideTime", "mandatory" and "contentScale" fill the properties dismissTime, enabled
   * and imageScale.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag",
      "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick",
      "appearAnimations", "url", "placeholder", "shape", "contentScale")

  /**
   * Shared by both String fields, tag and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java,
      emptySet(), "position")

  private val visibilityAdapter: JsonAdapter<Visibility> = moshi.adapter(Visibility::class.java,
      emptySet(), "visibility")

  private val appearTimeAdapter: JsonAdapter<TriggerTime> = moshi.adapter(TriggerTime::class.java,
      emptySet(), "appearTime")

  /**
   * Typed nullable because hideTime is read without a null check or a mask bit, so a missing or
   * null hideTime reaches the constructor as null.
   */
  private val hideTimeAdapter: JsonAdapter<TriggerTime?> = moshi.adapter(TriggerTime::class.java,
      emptySet(), "hideTime")

  private val mandatoryAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "mandatory")

  private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java,
      emptySet(), "onClick")

  private val appearAnimationsAdapter: JsonAdapter<List<Animation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Animation::class.java), emptySet(),
      "appearAnimations")

  private val placeholderAdapter: JsonAdapter<Placeholder?> = moshi.adapter(Placeholder::class.java,
      emptySet(), "placeholder")

  private val shapeAdapter: JsonAdapter<Shape?> = moshi.adapter(Shape::class.java, emptySet(),
      "shape")

  private val contentScaleAdapter: JsonAdapter<ImageScale?> =
      moshi.adapter(ImageScale::class.java, emptySet(), "contentScale")

  @Volatile
  private var constructorRef: Constructor<ElementModel.Image>? = null

  public override fun fromJson(reader: JsonReader): ElementModel.Image {
    var tag: String? = null
    var size: Size? = null
    var position: Position? = null
    var visibility: Visibility? = null
    var _appearTime: TriggerTime? = null
    var _hideTime: TriggerTime? = null
    var _mandatory: Boolean? = null
    var _onClick: OnClick? = null
    var _appearAnimations: List<Animation>? = null
    var _url: String? = null
    var _placeholder: Placeholder? = null
    var _shape: Shape? = null
    var _contentScale: ImageScale? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins; -1 means the key is not
      // in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          tag = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field fails here with unexpectedNull, while an
          // absent key is only caught after the loop, with missingProperty.
          if (tag == null) {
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
          _appearTime = appearTimeAdapter.fromJson(reader)
          if (_appearTime == null) {
            throw Util.unexpectedNull("appearTime", "appearTime", reader)
          }
        }

        // There is no null check and no mask bit, so hideTime accepts null and has no tracked
        // default.
        5 -> _hideTime = hideTimeAdapter.fromJson(reader)
        6 -> {
          _mandatory = mandatoryAdapter.fromJson(reader)
          if (_mandatory == null) {
            throw Util.unexpectedNull("mandatory", "mandatory", reader)
          }
        }

        7 -> {
          _onClick = onClickAdapter.fromJson(reader)
          if (_onClick == null) {
            throw Util.unexpectedNull("onClick", "onClick", reader)
          }
        }

        8 -> {
          _appearAnimations = appearAnimationsAdapter.fromJson(reader)
          if (_appearAnimations == null) {
            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader)
          }
          // Bit 8 is appearAnimations' index among the constructor parameters; 0xfffffeff has
          // every bit set except 0x100.
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          _url = stringAdapter.fromJson(reader)
          if (_url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }

        10 -> {
          _placeholder = placeholderAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it. Bit 10 is placeholder's parameter index.
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          // Bit 11 (0x800) is shape's parameter index, and it is cleared on any read, null
          // included.
          _shape = shapeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          // Bit 12 (0x1000) is imageScale's parameter index.
          _contentScale = contentScaleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        else -> { // Do nothing.
        }
      }
    }
    reader.endObject()
    // 0xffffe2ff is -1 with bits 8, 10, 11 and 12 cleared (0x100+0x400+0x800+0x1000 = 0x1D00),
    // meaning every defaulted field was present. A missing required field is still caught by the
    // checks below.
    if (mask0 == 0xffffe2ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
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
      if (_appearTime == null) {
        throw Util.missingProperty("appearTime", "appearTime", reader)
      }
      if (_mandatory == null) {
        throw Util.missingProperty("mandatory", "mandatory", reader)
      }
      val appearTime = _appearTime
      val mandatory = _mandatory
      if (_onClick == null) {
        throw Util.missingProperty("onClick", "onClick", reader)
      }
      val onClick = _onClick
      if (_url == null) {
        throw Util.missingProperty("url", "url", reader)
      }
      val url = _url
      // The cast is unchecked only at compile time: reaching this branch requires bit 8 to be
      // cleared, which happens only after a non-null list was read.
      @Suppress("UNCHECKED_CAST")
      return ElementModel.Image(
          tag = tag,
          size = size,
          position = position,
          visibility = visibility,
          appearTime = appearTime,
          dismissTime = _hideTime,
          enabled = mandatory,
          onClick = onClick,
          appearAnimations = _appearAnimations as List<Animation>,
          url = url,
          placeholder = _placeholder,
          shape = _shape,
          imageScale = _contentScale)
    }
    // Looks up the synthetic constructor Kotlin emits for default arguments: the thirteen
    // properties, then an Int mask and a DefaultConstructorMarker slot. The parameter types must
    // match the declared ones exactly, or getDeclaredConstructor throws.
    val localConstructor: Constructor<ElementModel.Image> = this.constructorRef ?:
            ElementModel.Image::class.java.getDeclaredConstructor(String::class.java,
            Size::class.java, Position::class.java, Visibility::class.java,
            TriggerTime::class.java, TriggerTime::class.java, Boolean::class.javaPrimitiveType,
            OnClick::class.java, List::class.java, String::class.java, Placeholder::class.java,
            Shape::class.java, ImageScale::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Each bit still set in mask0 tells the constructor to use that parameter's default and ignore
    // the argument, so defaulted fields that are still null are passed without effect. The marker
    // argument is always null.
    return localConstructor.newInstance(
        tag ?: throw Util.missingProperty("tag", "tag", reader),
        size ?: throw Util.missingProperty("size", "size", reader),
        position ?: throw Util.missingProperty("position", "position", reader),
        visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
        _appearTime ?: throw Util.missingProperty("appearTime", "appearTime", reader),
        _hideTime,
        _mandatory ?: throw Util.missingProperty("mandatory", "mandatory", reader),
        _onClick ?: throw Util.missingProperty("onClick", "onClick", reader),
        _appearAnimations,
        _url ?: throw Util.missingProperty("url", "url", reader),
        _placeholder,
        _shape,
        _contentScale,
        mask0,
        null)
  }

  /**
   * Writes all thirteen keys in options order under their JSON names, mapping dismissTime, enabled
   * and imageScale back to hideTime, mandatory and contentScale, so fromJson can read the output
   * back.
   */
  public override fun toJson(writer: JsonWriter, `value`: ElementModel.Image?) {
    // A null value is rejected here rather than written as JSON null; wrapping this adapter with
    // nullSafe() allows null values.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, `value`.tag)
    writer.name("size")
    sizeAdapter.toJson(writer, `value`.size)
    writer.name("position")
    positionAdapter.toJson(writer, `value`.position)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, `value`.visibility)
    writer.name("appearTime")
    appearTimeAdapter.toJson(writer, `value`.appearTime)
    writer.name("hideTime")
    hideTimeAdapter.toJson(writer, `value`.dismissTime)
    writer.name("mandatory")
    mandatoryAdapter.toJson(writer, `value`.enabled)
    writer.name("onClick")
    onClickAdapter.toJson(writer, `value`.onClick)
    writer.name("appearAnimations")
    appearAnimationsAdapter.toJson(writer, `value`.appearAnimations)
    writer.name("url")
    stringAdapter.toJson(writer, `value`.url)
    writer.name("placeholder")
    placeholderAdapter.toJson(writer, `value`.placeholder)
    writer.name("shape")
    shapeAdapter.toJson(writer, `value`.shape)
    writer.name("contentScale")
    contentScaleAdapter.toJson(writer, `value`.imageScale)
    writer.endObject()
  }

  /**
   * 40 is only the initial capacity of the builder.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ElementModel.Image").append(')') }
}
