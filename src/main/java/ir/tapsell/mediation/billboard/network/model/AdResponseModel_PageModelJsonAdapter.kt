/*
 * Converts a billboard page's JSON object to and from AdResponseModel.PageModel with Moshi.
 * fromJson reads each field through its own adapter, picked by its index in options. It records in
 * a bit mask which defaultable fields were present. It then builds the model either by calling the
 * constructor directly or, when defaults are needed, through a reflectively found constructor
 * cached in constructorRef. toJson writes the six fields back in a fixed order.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import java.lang.reflect.Constructor

internal class AdResponseModel_PageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdResponseModel.PageModel>() {
  /**
   * The order of these names fixes the indexes selectName returns in fromJson, so 0 is tag and 5
   * is pauseLayout; reordering them without changing the when branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "elements",
      "backgroundColor", "dismissTime", "completeTime", "pauseLayout")

  private val tagAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val elementsAdapter: JsonAdapter<List<ElementModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ElementModel::class.java),
      emptySet(), "elements")

  private val backgroundColorAdapter: JsonAdapter<Color.Json> =
      moshi.adapter(Color.Json::class.java, emptySet(), "backgroundColor")

  private val dismissTimeAdapter: JsonAdapter<TriggerTime?> =
      moshi.adapter(TriggerTime::class.java, emptySet(), "dismissTime")

  private val completeTimeAdapter: JsonAdapter<TriggerTime> =
      moshi.adapter(TriggerTime::class.java, emptySet(), "completeTime")

  private val pauseLayoutAdapter: JsonAdapter<AdResponseModel.PageModel.PauseLayout?> =
      moshi.adapter(AdResponseModel.PageModel.PauseLayout::class.java, emptySet(), "pauseLayout")

  @Volatile
  private var constructorRef: Constructor<AdResponseModel.PageModel>? = null

  /**
   * A capacity of 47 matches the output length: 21 characters for the prefix, 25 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AdResponseModel.PageModel").append(')') }

  override fun fromJson(reader: JsonReader): AdResponseModel.PageModel {
    var tag: String? = null
    var elements: List<ElementModel>? = null
    var backgroundColor: Color.Json? = null
    var dismissTime: TriggerTime? = null
    var completeTime: TriggerTime? = null
    var pauseLayout: AdResponseModel.PageModel.PauseLayout? = null
    // All bits start set; bits 4 and 5 are cleared when completeTime and pauseLayout are read,
    // matching their parameter positions, and a bit left set makes the constructor use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key fails later with missingProperty; a repeated key overwrites the earlier
        // value.
        0 -> tag = tagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
            reader)
        1 -> elements = elementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elements",
            "elements", reader)
        2 -> backgroundColor= backgroundColorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        // No mask bit is cleared, so a JSON null and an absent key both leave dismissTime null.
        3 -> dismissTime = dismissTimeAdapter.fromJson(reader)
        4 -> {
          completeTime = completeTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("completeTime", "completeTime", reader)
          // An explicit null is rejected even though the parameter has a default; only an absent
          // key lets the default apply.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          pauseLayout = pauseLayoutAdapter.fromJson(reader)
          // Here an explicit null also clears the bit, so null is kept rather than replaced by the
          // default.
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, so the direct call happens only when both keys
    // were present; with pauseLayout absent, mask0 is 0xffffffef and decoding takes the reflective
    // path.
    if (mask0 == 0xffffffcf.toInt()) {
      return AdResponseModel.PageModel(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        elements = elements ?: throw Util.missingProperty("elements", "elements", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        dismissTime = dismissTime,
        completeTime = completeTime as TriggerTime,
        pauseLayout = pauseLayout
      )
    } else {
      // The signature is the six properties followed by the Int mask and
      // DEFAULT_CONSTRUCTOR_MARKER, which newInstance fills with mask0 and null; completeTime may
      // be null here only when its bit is still set, so its default replaces it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AdResponseModel.PageModel> =
          this.constructorRef ?:
          AdResponseModel.PageModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Color.Json::class.java, TriggerTime::class.java, TriggerTime::class.java,
          AdResponseModel.PageModel.PauseLayout::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          tag ?: throw Util.missingProperty("tag", "tag", reader),
          elements ?: throw Util.missingProperty("elements", "elements", reader),
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor",
              reader),
          dismissTime,
          completeTime,
          pauseLayout,
          mask0,
          null
      )
    }
  }

  /**
   * All six names are written every time, including dismissTime and pauseLayout when null, so
   * whether nulls appear in the output depends on the writer and the field adapters.
   */
  override fun toJson(writer: JsonWriter, value_: AdResponseModel.PageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    tagAdapter.toJson(writer, value_.tag)
    writer.name("elements")
    elementsAdapter.toJson(writer, value_.elements)
    writer.name("backgroundColor")
    backgroundColorAdapter.toJson(writer, value_.backgroundColor)
    writer.name("dismissTime")
    dismissTimeAdapter.toJson(writer, value_.dismissTime)
    writer.name("completeTime")
    completeTimeAdapter.toJson(writer, value_.completeTime)
    writer.name("pauseLayout")
    pauseLayoutAdapter.toJson(writer, value_.pauseLayout)
    writer.endObject()
  }
}
