/*
 * Reads and writes ElementModel.Webview as a JSON object with Moshi. The work is handed off to
 * per-type adapters obtained from the Moshi instance when the adapter is built. fromJson collects
 * each recognised field into a local variable, checks that required fields are present, and then
 * builds the object. It uses the primary constructor when appearAnimations was supplied, and
 * otherwise a reflectively cached constructor that applies Kotlin's defaults. toJson writes every
 * property back under the same JSON names.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ElementModel_WebviewJsonAdapter(moshi: Moshi) : JsonAdapter<ElementModel.Webview>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "size", "position",
      "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "loadUrl",
      "loadContent", "contentType")

  /**
   * The tag, loadUrl and loadContent fields all share this one String adapter.
   */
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
   * This adapter is typed as nullable because hideTime is the only field that fromJson accepts as
   * an explicit JSON null without throwing.
   */
  private val hideTimeAdapter: JsonAdapter<TriggerTime?> = moshi.adapter(TriggerTime::class.java,
      emptySet(), "hideTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "mandatory")

  private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java,
      emptySet(), "onClick")

  /**
   * The element type is Animation, built with Types, so the list is decoded element by element
   * instead of as raw maps.
   */
  private val animationsAdapter: JsonAdapter<List<Animation>> = moshi.adapter(Types.newParameterizedType(List::class.java, Animation::class.java), emptySet(), "appearAnimations")

  private val contentTypeAdapter: JsonAdapter<ElementModel.Webview.ContentType> =
      moshi.adapter(ElementModel.Webview.ContentType::class.java, emptySet(), "contentType")

  /**
   * This holds the defaults constructor after it is first looked up. The field is volatile so
   * other threads can see the cached value, and concurrent first calls may each do the lookup
   * before one write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ElementModel.Webview>? = null

  /**
   * The capacity of 42 is only a sizing hint for the builder.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ElementModel.Webview").append(')') }

  /**
   * Duplicate keys overwrite the earlier value. Required fields that are null in the JSON fail at
   * once, while fields that are absent fail only after endObject.
   */
  override fun fromJson(reader: JsonReader): ElementModel.Webview {
    var tag: String? = null
    var size: Size? = null
    var position: Position? = null
    var visibility: Visibility? = null
    var appearTime: TriggerTime? = null
    // The JSON key hideTime fills this variable, which becomes the dismissTime property.
    var dismissTime: TriggerTime? = null
    // The JSON key mandatory is read here and passed as the enabled property.
    var mandatory: Boolean? = null
    var onClick: OnClick? = null
    var appearAnimations: List<Animation>? = null
    var loadUrl: String? = null
    var loadContent: String? = null
    var contentType: ElementModel.Webview.ContentType? = null
    // Each bit marks a constructor parameter still needing its default. Starting at -1 sets every
    // bit, and reading appearAnimations clears bit 8 (0x100), leaving -1 and -0x101 = -0x101.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name gives -1 and its value is skipped, so extra keys in the payload are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tag = stringAdapter.fromJson(reader)
          if (tag == null) {
            // Util.unexpectedNull builds a JsonDataException naming both the property and the JSON
            // key, along with the reader's path.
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
        // No null check is done here, so "hideTime": null and a missing hideTime both leave
        // dismissTime null.
        5 -> dismissTime = hideTimeAdapter.fromJson(reader)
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
        // Bit 8 matches appearAnimations, the ninth constructor parameter, counting from zero.
        8 -> {
          appearAnimations = animationsAdapter.fromJson(reader)
          if (appearAnimations == null) {
            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader)
          }
          // clear the default-value bit of appearAnimations
          mask0 = mask0 and -0x101
        }
        9 -> {
          loadUrl = stringAdapter.fromJson(reader)
          if (loadUrl == null) {
            throw Util.unexpectedNull("loadUrl", "loadUrl", reader)
          }
        }
        10 -> {
          loadContent = stringAdapter.fromJson(reader)
          if (loadContent == null) {
            throw Util.unexpectedNull("loadContent", "loadContent", reader)
          }
        }
        11 -> {
          contentType = contentTypeAdapter.fromJson(reader)
          if (contentType == null) {
            throw Util.unexpectedNull("contentType", "contentType", reader)
          }
        }
        else -> {
        }
      }
    }
    // The missing-property checks below run after the object has been fully consumed, so the
    // reader path they report points past it.
    reader.endObject()
    // all defaulted properties present: use the primary constructor
    if (mask0 == -0x101) {
      // The cast holds because bit 8 is cleared only after the null check on appearAnimations.
      @Suppress("UNCHECKED_CAST")
      return ElementModel.Webview(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
        appearTime = appearTime ?: throw Util.missingProperty("appearTime", "appearTime", reader),
        dismissTime = dismissTime,
        enabled = mandatory ?: throw Util.missingProperty("mandatory", "mandatory", reader),
        onClick = onClick ?: throw Util.missingProperty("onClick", "onClick", reader),
        appearAnimations = appearAnimations as List<Animation>,
        loadUrl = loadUrl ?: throw Util.missingProperty("loadUrl", "loadUrl", reader),
        loadContent = loadContent ?: throw Util.missingProperty("loadContent", "loadContent",
                reader),
        contentType = contentType ?:
                throw Util.missingProperty("contentType", "contentType", reader)
      )
    } else {
      // This branch runs only when appearAnimations was absent. The constructor's parameter list
      // mirrors the primary one and adds an Int mask and Moshi's default-constructor marker, so
      // the parameter types and their order must match the class exactly.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ElementModel.Webview> = this.constructorRef ?:
          ElementModel.Webview::class.java.getDeclaredConstructor(String::class.java,
              Size::class.java, Position::class.java, Visibility::class.java, TriggerTime::class.java,
              TriggerTime::class.java, Boolean::class.javaPrimitiveType, OnClick::class.java,
              List::class.java, String::class.java, String::class.java,
              ElementModel.Webview.ContentType::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The appearAnimations argument is null here. The mask still has bit 8 set, which tells the
      // constructor to use its default value in place of that argument, and the final null fills
      // the marker parameter.
      return localConstructor.newInstance(
          tag ?: throw Util.missingProperty("tag", "tag", reader),
          size ?: throw Util.missingProperty("size", "size", reader),
          position ?: throw Util.missingProperty("position", "position", reader),
          visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          appearTime ?: throw Util.missingProperty("appearTime", "appearTime", reader),
          dismissTime,
          mandatory ?: throw Util.missingProperty("mandatory", "mandatory", reader),
          onClick ?: throw Util.missingProperty("onClick", "onClick", reader),
          appearAnimations,
          loadUrl ?: throw Util.missingProperty("loadUrl", "loadUrl", reader),
          loadContent ?: throw Util.missingProperty("loadContent", "loadContent", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Properties are written in a fixed order, whatever order the input JSON used.
   */
  override fun toJson(writer: JsonWriter, value_: ElementModel.Webview?) {
    // Nullable values must be handled by wrapping this adapter with nullSafe, as the exception
    // message says.
    if (value_ == null) {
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
    appearTimeAdapter.toJson(writer, value_.appearTime)
    writer.name("hideTime")
    // The dismissTime property goes out under the JSON key hideTime, matching what fromJson reads.
    hideTimeAdapter.toJson(writer, value_.dismissTime)
    writer.name("mandatory")
    // The enabled property is written under the JSON key mandatory, so a round trip keeps its
    // value.
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("onClick")
    onClickAdapter.toJson(writer, value_.onClick)
    writer.name("appearAnimations")
    animationsAdapter.toJson(writer, value_.appearAnimations)
    writer.name("loadUrl")
    stringAdapter.toJson(writer, value_.loadUrl)
    writer.name("loadContent")
    stringAdapter.toJson(writer, value_.loadContent)
    writer.name("contentType")
    contentTypeAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
