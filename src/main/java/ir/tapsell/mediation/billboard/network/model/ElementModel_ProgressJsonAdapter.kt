/*
 * Converts ElementModel.Progress objects to and from JSON objects with Moshi, handing each
 * property to a sub-adapter built once in the constructor. fromJson walks the object's keys,
 * matches each key by its index in options, and rejects explicit nulls for required properties. It
 * also records in mask0 which of four defaulted properties were present. If all four were read it
 * calls the primary constructor; otherwise it looks up a synthetic defaults constructor by
 * reflection, caches it in constructorRef, and passes the mask so that absent properties take
 * their declared defaults.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick

import java.lang.reflect.Constructor

internal class ElementModel_ProgressJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElementModel.Progress>() {
  /**
   * The order of these names sets the index that selectName returns, so it must stay in step with
   * the branches of fromJson and with the bit positions used in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "size", "position",
      "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations",
      "progressColor", "trackColor", "indeterminate", "horizontal", "fill")

  private val tagAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java,
      emptySet(), "position")

  private val visibilityAdapter: JsonAdapter<Visibility> =
      moshi.adapter(Visibility::class.java, emptySet(), "visibility")

  private val appearTimeAdapter: JsonAdapter<TriggerTime> =
      moshi.adapter(TriggerTime::class.java, emptySet(), "appearTime")

  private val hideTimeAdapter: JsonAdapter<TriggerTime> =
      moshi.adapter(TriggerTime::class.java, emptySet(), "hideTime")

  /**
   * One adapter serves mandatory, indeterminate and horizontal, because they share the primitive
   * Boolean type; the "mandatory" name is only the label Moshi records for it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "mandatory")

  private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java,
      emptySet(), "onClick")

  private val appearAnimationsAdapter: JsonAdapter<List<Animation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Animation::class.java),
          emptySet(), "appearAnimations")

  /**
   * Shared by progressColor and trackColor; neither branch checks the result for null, so both
   * colours may be absent or null.
   */
  private val colorAdapter: JsonAdapter<Color.Json> =
      moshi.adapter(Color.Json::class.java, emptySet(), "progressColor")

  /**
   * fill uses the boxed Boolean type, so a JSON null is stored as null instead of raising
   * unexpectedNull.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fill")

  @Volatile
  private var constructorRef: Constructor<ElementModel.Progress>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ElementModel.Progress").append(')') }

  /**
   * A duplicate key overwrites the value read earlier, since each branch simply reassigns its
   * local variable.
   */
  override fun fromJson(reader: JsonReader): ElementModel.Progress {
    var tag: String? = null
    var size: Size? = null
    var position: Position? = null
    var visibility: Visibility? = null
    var appearTime: TriggerTime? = null
    var hideTime: TriggerTime? = null
    var mandatory: Boolean? = null
    var onClick: OnClick? = null
    var appearAnimations: List<Animation>? = null
    var progressColor: Color.Json? = null
    var trackColor: Color.Json? = null
    // These false values are only placeholders: when the key is absent its mask bit stays set, and
    // the defaults constructor then uses the declared default instead.
    var indeterminate: Boolean? = false
    var horizontal: Boolean? = false
    var fill: Boolean? = null
    // All bits start set; bit i is cleared when the property at options index i is read, but only
    // indexes 8, 11, 12 and 13 (the defaulted properties) ever clear a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys return -1 and are skipped together with their values, so extra fields in
          // the payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tag = tagAdapter.fromJson(reader)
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
          appearTime = appearTimeAdapter.fromJson(reader)
          if (appearTime == null) {
            throw Util.unexpectedNull("appearTime", "appearTime", reader)
          }
        }
        // hideTime has no null check, so it may be missing or explicitly null.
        5 -> {
          hideTime = hideTimeAdapter.fromJson(reader)
        }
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
          appearAnimations = appearAnimationsAdapter.fromJson(reader)
          if (appearAnimations == null) {
            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader)
          }
          // Clears bit 8, which is 0x100, so reading appearAnimations takes -1 to 0xfffffeff.
          mask0 = mask0 and (0xffffffff.toInt() xor 0x100)
        }
        9 -> progressColor = colorAdapter.fromJson(reader)
        10 -> trackColor = colorAdapter.fromJson(reader)
        11 -> {
          indeterminate = booleanAdapter.fromJson(reader)
          if (indeterminate == null) {
            throw Util.unexpectedNull("indeterminate", "indeterminate", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() xor 0x800)
        }
        12 -> {
          horizontal = booleanAdapter.fromJson(reader)
          if (horizontal == null) {
            throw Util.unexpectedNull("horizontal", "horizontal", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() xor 0x1000)
        }
        13 -> {
          // fill clears its bit even when its value is null, so an explicit null is passed on and
          // the declared default is not used.
          fill = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x2000)
        }
      }
    }
    reader.endObject()
    // All properties with defaults were read, so the primary constructor can be used
    if (mask0 == 0xffffc6ff.toInt()) {
      if (tag == null) {
        throw Util.missingProperty("tag", "tag", reader)
      } else if (size == null) {
        throw Util.missingProperty("size", "size", reader)
      } else if (position == null) {
        throw Util.missingProperty("position", "position", reader)
      } else if (visibility == null) {
        throw Util.missingProperty("visibility", "visibility", reader)
      } else if (appearTime == null) {
        throw Util.missingProperty("appearTime", "appearTime", reader)
      } else if (mandatory == null) {
        throw Util.missingProperty("mandatory", "mandatory", reader)
      } else if (onClick == null) {
        throw Util.missingProperty("onClick", "onClick", reader)
      } else {
        // The !! operators cannot fail here, because a cleared bit means that branch ran and its
        // null check passed; progressColor, trackColor, hideTime and fill pass through as nullable
        // values.
        return ElementModel.Progress(tag, size, position, visibility, appearTime, hideTime,
            mandatory, onClick, appearAnimations!!, progressColor, trackColor, indeterminate!!,
            horizontal!!, fill)
      }
    } else {
      // Some defaulted properties are missing; use the synthetic defaults constructor
      var localConstructor = this.constructorRef
      // Two threads may both get here at the same time and both do the lookup; either one stores
      // the same constructor.
      if (localConstructor == null) {
        val progressClass = ElementModel.Progress::class.java
        // The parameter list mirrors the primary constructor, followed by an Int bit mask and the
        // default-constructor marker type, which is the shape Kotlin gives its synthetic defaults
        // constructor.
        localConstructor = progressClass.getDeclaredConstructor(String::class.java, Size::class.java,
            Position::class.java, Visibility::class.java, TriggerTime::class.java,
            TriggerTime::class.java, java.lang.Boolean.TYPE, OnClick::class.java, List::class.java,
            Color.Json::class.java, Color.Json::class.java, java.lang.Boolean.TYPE,
            java.lang.Boolean.TYPE, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      val constructor: Constructor<ElementModel.Progress> = localConstructor!!
      // A required key that never appeared is reported as missing here, which is separate from
      // unexpectedNull, the error raised for a key that was present with a null value.
      @Suppress("NAME_SHADOWING") val tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
      @Suppress("NAME_SHADOWING") val size = size ?: throw Util.missingProperty("size", "size", reader)
      @Suppress("NAME_SHADOWING") val position = position ?: throw Util.missingProperty("position", "position", reader)
      @Suppress("NAME_SHADOWING") val visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader)
      @Suppress("NAME_SHADOWING") val appearTime = appearTime ?: throw Util.missingProperty("appearTime", "appearTime", reader)
      @Suppress("NAME_SHADOWING") val enabled = mandatory ?: throw Util.missingProperty("mandatory", "mandatory", reader)
      @Suppress("NAME_SHADOWING") val onClick = onClick ?: throw Util.missingProperty("onClick", "onClick", reader)
      // mask0 tells the constructor which arguments to replace with declared defaults, and the
      // final null fills the marker slot.
      return constructor.newInstance(tag, size, position, visibility, appearTime, hideTime,
          mandatory, onClick, appearAnimations, progressColor, trackColor, indeterminate, horizontal,
          fill, mask0, null)
    }
  }

  /**
   * Writes every property under the same key names that fromJson reads, so output from this method
   * can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ElementModel.Progress?) {
    if (value_ == null) {
      // A null value is rejected here; nullable values need the adapter to be wrapped with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, and nullable properties are handed to their
    // adapters even when they are null.
    writer.beginObject()
    writer.name("tag")
    tagAdapter.toJson(writer, value_.tag)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value_.visibility)
    writer.name("appearTime")
    appearTimeAdapter.toJson(writer, value_.appearTime)
    writer.name("hideTime")
    hideTimeAdapter.toJson(writer, value_.dismissTime)
    writer.name("mandatory")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("onClick")
    onClickAdapter.toJson(writer, value_.onClick)
    writer.name("appearAnimations")
    appearAnimationsAdapter.toJson(writer, value_.appearAnimations)
    writer.name("progressColor")
    colorAdapter.toJson(writer, value_.progressColor)
    writer.name("trackColor")
    colorAdapter.toJson(writer, value_.trackColor)
    writer.name("indeterminate")
    booleanAdapter.toJson(writer, value_.indeterminate)
    writer.name("horizontal")
    booleanAdapter.toJson(writer, value_.animated)
    writer.name("fill")
    nullableBooleanAdapter.toJson(writer, value_.loop)
    writer.endObject()
  }
}
