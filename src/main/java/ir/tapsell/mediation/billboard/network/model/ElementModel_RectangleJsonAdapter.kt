/*
 * Converts a billboard rectangle element between its JSON object form and the
 * ElementModel.Rectangle model using Moshi. fromJson reads the object once, sends each key by its
 * index in options to a per-field adapter, and keeps the values in locals while mask0 records
 * which defaulted parameters were present. It then builds the model either through the plain
 * constructor or through a reflective defaulting constructor cached in constructorRef. toJson
 * writes the same eleven keys back in a fixed order. Three JSON keys differ from the property
 * names they fill: hideTime fills dismissTime, mandatory fills enabled, and backgroundColor fills
 * fillColor.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick
import java.lang.reflect.Constructor

internal class ElementModel_RectangleJsonAdapter(moshi: Moshi) : JsonAdapter<ElementModel.Rectangle>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "size", "position",
      "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations",
      "backgroundColor", "shape")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java,
      emptySet(), "position")

  private val visibilityAdapter: JsonAdapter<Visibility> = moshi.adapter(Visibility::class.java,
      emptySet(), "visibility")

  private val appearTimeAdapter: JsonAdapter<TriggerTime> = moshi.adapter(TriggerTime::class.java,
      emptySet(), "appearTime")

  /**
   * This adapter is typed nullable, so fromJson stores a JSON null for hideTime as-is instead of
   * throwing.
   */
  private val hideTimeAdapter: JsonAdapter<TriggerTime?> = moshi.adapter(TriggerTime::class.java,
      emptySet(), "hideTime")

  /**
   * The adapter uses the primitive boolean type, so a JSON null for mandatory yields null and
   * fromJson rejects it with unexpectedNull.
   */
  private val mandatoryAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "mandatory")

  private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java, emptySet(),
      "onClick")

  /**
   * The adapter is built for the parameterized type List<Animation>, so each array entry is
   * decoded by the Animation adapter.
   */
  private val appearAnimationsAdapter: JsonAdapter<List<Animation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Animation::class.java), emptySet(),
      "appearAnimations")

  private val backgroundColorAdapter: JsonAdapter<Color.Json?> = moshi.adapter(Color.Json::class.java,
      emptySet(), "backgroundColor")

  private val shapeAdapter: JsonAdapter<Shape?> = moshi.adapter(Shape::class.java, emptySet(),
      "shape")

  /**
   * This field is filled lazily the first time a default is needed. Because it is volatile, other
   * threads see the cached constructor, and a race only means the lookup runs more than once with
   * the same result.
   */
  @Volatile
  private var constructorRef: Constructor<ElementModel.Rectangle>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ElementModel.Rectangle").append(')') }

  /**
   * A key that is present with a null value fails inside the loop through unexpectedNull. A
   * required key that is absent fails after endObject through missingProperty. If a key repeats,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ElementModel.Rectangle {
    var tag: String? = null
    var size: Size? = null
    var position: Position? = null
    var visibility: Visibility? = null
    var appearTime: TriggerTime? = null
    var hideTime: TriggerTime? = null
    var mandatory: Boolean? = null
    var onClick: OnClick? = null
    var appearAnimations: List<Animation>? = null
    var backgroundColor: Color.Json? = null
    var shape: Shape? = null
    // A cleared bit marks a defaulted constructor parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tag", "tag", reader)
        }
        1 -> {
          size = sizeAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)
        }
        2 -> {
          position = positionAdapter.fromJson(reader) ?: throw unexpectedNull("position", "position",
              reader)
        }
        3 -> {
          visibility = visibilityAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
              "visibility", reader)
        }
        4 -> {
          appearTime = appearTimeAdapter.fromJson(reader) ?: throw unexpectedNull("appearTime",
              "appearTime", reader)
        }
        5 -> {
          hideTime = hideTimeAdapter.fromJson(reader)
        }
        6 -> {
          mandatory = mandatoryAdapter.fromJson(reader) ?: throw unexpectedNull("mandatory",
              "mandatory", reader)
        }
        7 -> {
          onClick = onClickAdapter.fromJson(reader) ?: throw unexpectedNull("onClick", "onClick",
              reader)
        }
        8 -> {
          appearAnimations = appearAnimationsAdapter.fromJson(reader) ?: throw unexpectedNull("appearAnimations", "appearAnimations", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        // Unlike indexes 8 and 10, this branch leaves mask0 unchanged.
        9 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
        10 -> {
          shape = shapeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were read, so the primary constructor can be used.
    if (mask0 == ((1 shl 8).inv() and (1 shl 10).inv())) {
      return ElementModel.Rectangle(
          tag = tag ?: throw missingProperty("tag", "tag", reader),
          size = size ?: throw missingProperty("size", "size", reader),
          position = position ?: throw missingProperty("position", "position", reader),
          visibility = visibility ?: throw missingProperty("visibility", "visibility", reader),
          appearTime = appearTime ?: throw missingProperty("appearTime", "appearTime", reader),
          dismissTime = hideTime,
          enabled = mandatory ?: throw missingProperty("mandatory", "mandatory", reader),
          onClick = onClick ?: throw missingProperty("onClick", "onClick", reader),
          appearAnimations = appearAnimations as List<Animation>,
          fillColor = backgroundColor,
          shape = shape
      )
    } else {
      // The lookup asks for the eleven property types followed by an Int mask and the
      // DEFAULT_CONSTRUCTOR_MARKER type, which is the shape of the defaulting constructor Kotlin
      // emits.
      val localConstructor: Constructor<ElementModel.Rectangle> = this.constructorRef
          ?: ElementModel.Rectangle::class.java.getDeclaredConstructor(String::class.java,
          Size::class.java, Position::class.java, Visibility::class.java, TriggerTime::class.java,
          TriggerTime::class.java, Boolean::class.javaPrimitiveType, OnClick::class.java,
          List::class.java, Color.Json::class.java, Shape::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the constructor's parameter order. The mask tells the constructor
      // which parameters to default, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          tag ?: throw missingProperty("tag", "tag", reader),
          size ?: throw missingProperty("size", "size", reader),
          position ?: throw missingProperty("position", "position", reader),
          visibility ?: throw missingProperty("visibility", "visibility", reader),
          appearTime ?: throw missingProperty("appearTime", "appearTime", reader),
          hideTime,
          mandatory ?: throw missingProperty("mandatory", "mandatory", reader),
          onClick ?: throw missingProperty("onClick", "onClick", reader),
          appearAnimations,
          backgroundColor,
          shape,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, this method has no mask or default handling. Nullable properties are passed
   * to their adapters as null, and every key is named in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: ElementModel.Rectangle?) {
    if (value == null) {
      // A null model is refused outright, and the message points to nullSafe() as the way to write
      // nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("size")
    sizeAdapter.toJson(writer, value.size)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value.visibility)
    writer.name("appearTime")
    appearTimeAdapter.toJson(writer, value.appearTime)
    writer.name("hideTime")
    // The model property dismissTime is written under the JSON key hideTime so that fromJson can
    // read it back.
    hideTimeAdapter.toJson(writer, value.dismissTime)
    writer.name("mandatory")
    // The model property enabled is written under the JSON key mandatory.
    mandatoryAdapter.toJson(writer, value.enabled)
    writer.name("onClick")
    onClickAdapter.toJson(writer, value.onClick)
    writer.name("appearAnimations")
    appearAnimationsAdapter.toJson(writer, value.appearAnimations)
    writer.name("backgroundColor")
    // The model property fillColor is written under the JSON key backgroundColor.
    backgroundColorAdapter.toJson(writer, value.fillColor)
    writer.name("shape")
    shapeAdapter.toJson(writer, value.shape)
    writer.endObject()
  }
}
