/*
 * Maps WaterfallRequest to and from a JSON object. connectionType is required and non-null,
 * carrier stays null when absent, and privacySettings and extraParams each clear a mask bit when
 * read. fromJson uses the plain constructor when both of those were present, or else a cached
 * synthetic constructor that fills in the defaults. toJson writes all four keys in list order.
 */
package ir.tapsell.mediation.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WaterfallRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaterfallRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("connectionType", "carrier",
      "privacySettings", "extraParams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "connectionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "carrier")

  private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  private val nullableExtraParamsAdapter: JsonAdapter<ExtraParams?> =
      moshi.adapter(ExtraParams::class.java, emptySet(), "extraParams")

  /**
   * Cached after the first lookup so later reads skip reflection.
   */
  @Volatile
  private var constructorRef: Constructor<WaterfallRequest>? = null

  public override fun fromJson(reader: JsonReader): WaterfallRequest {
    var _connectionType: String? = null
    var _privacySettings: PrivacySettings? = null
    var _carrier: String? = null
    var _extraParams: ExtraParams? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _connectionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionType",
              "connectionType", reader)
        }
        // carrier has no default and no mask bit, so an absent key leaves it null just as an
        // explicit null does.
        1 -> _carrier = nullableStringAdapter.fromJson(reader)
        2 -> {
          // privacySettings may be omitted but not sent as null; a null value throws rather than
          // taking the default.
          _privacySettings = privacySettingsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("privacySettings", "privacySettings", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // Reading extraParams, even as null, clears bit 3 (0x8).
          _extraParams = nullableExtraParamsAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 2 and 3 cleared. If only privacySettings is missing, the mask is -9 with
    // bit 2 still set, and the path below builds the default from PrivacyDefaults.
    if (mask == -13) {
      return WaterfallRequest(
          _connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader),
          _carrier,
          _privacySettings as PrivacySettings,
          _extraParams
      )
    }
    // The synthetic constructor fills in defaults for the fields missing from the mask
    val localConstructor: Constructor<WaterfallRequest> = this.constructorRef
        ?: WaterfallRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, PrivacySettings::class.java, ExtraParams::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing connectionType still throws before the reflective call; the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        _connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader),
        _carrier, _privacySettings, _extraParams, mask,
        null)
  }

  public override fun toJson(writer: JsonWriter, value: WaterfallRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("connectionType")
    stringAdapter.toJson(writer, value.connectionType)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value.carrier)
    writer.name("privacySettings")
    privacySettingsAdapter.toJson(writer, value.privacySettings)
    writer.name("extraParams")
    nullableExtraParamsAdapter.toJson(writer, value.extraParams)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 prefix characters, 16 for the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WaterfallRequest").append(')')
  }
}
