/*
 * Converts RawAdNetworkAdConfig.Native to and from a JSON object with Moshi. fromJson reads the
 * keys in any order into locals and skips names it does not know. It records in a bitmask which of
 * the two optional fields, nativeVideoOnly and options, were present. If both were present it
 * calls the constructor directly; otherwise it calls the reflective defaults constructor so the
 * class supplies the missing values. adNetwork, zoneId, gapTime and timeout must be present and
 * non-null, and toJson always writes all six fields.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class RawAdNetworkAdConfig_NativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RawAdNetworkAdConfig.Native>() {
  /**
   * Each name's position is the index that selectName returns and that the when branches below
   * match, so the two must change together.
   */
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of("adNetwork",
      "zoneId", "gapTime", "timeout", "nativeVideoOnly", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adNetwork")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "gapTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "nativeVideoOnly")

  /**
   * This adapter targets AdOptions.Native rather than AdOptions, so the options object is parsed
   * as the native options type.
   */
  private val nativeOptionsAdapter: JsonAdapter<AdOptions.Native> = moshi.adapter(AdOptions.Native::class.java,
      emptySet(), "options")

  /**
   * Set on the first parse that needs defaults and reused afterwards, which avoids repeating the
   * reflective constructor lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RawAdNetworkAdConfig.Native>? = null

  override fun fromJson(reader: JsonReader): RawAdNetworkAdConfig.Native {
    // Bit 4 tracks nativeVideoOnly and bit 5 tracks options, matching their constructor positions;
    // a bit left set means the defaults constructor substitutes the declared default.
    var mask0 = -1

    var adNetwork: String? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    // false is only a placeholder: if the key is absent, bit 4 stays set and the constructor
    // ignores this value in favour of the class default.
    var nativeVideoOnly: Boolean = false
    var options: AdOptions.Native? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key with an explicit JSON null throws unexpectedNull at once, even for the two optional
      // fields, because absence and null are treated differently.
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> adNetwork = stringAdapter.fromJson(reader) ?: throw unexpectedNull("adNetwork", "adNetwork", reader)
        1 -> zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId", "zoneId", reader)
        2 -> gapTime = timeAdapter.fromJson(reader) ?: throw unexpectedNull("gapTime", "gapTime", reader)
        3 -> timeout = timeAdapter.fromJson(reader) ?: throw unexpectedNull("timeout", "timeout", reader)
        4 -> {
          nativeVideoOnly = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("nativeVideoOnly", "nativeVideoOnly", reader)

          // Mask off the loaded value
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          options = nativeOptionsAdapter.fromJson(reader) ?: throw unexpectedNull("options_", "options", reader)

          // Clearing bit 5 (0x20) marks options as supplied.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, which is reached only when both optional keys
    // were read, in either order. Example: JSON with nativeVideoOnly but no options leaves mask0
    // at 0xffffffef, the test fails, and the reflective path passes a null options with bit 5 set,
    // so the class default is used.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RawAdNetworkAdConfig.Native(
          adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
          nativeVideoOnly = nativeVideoOnly,
          options = options as AdOptions.Native
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RawAdNetworkAdConfig.Native> = this.constructorRef ?:
          RawAdNetworkAdConfig.Native::class.java.getDeclaredConstructor(String::class.java, String::class.java, Time::class.java, Time::class.java, Boolean::class.javaPrimitiveType, AdOptions.Native::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared constructor order and then the mask and a null marker; a
      // missing required field throws before the instance is created.
      return localConstructor.newInstance(
          adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout ?: throw missingProperty("timeout", "timeout", reader),
          nativeVideoOnly,
          options,
          mask0,
          null
      )
    }
  }

  /**
   * All six fields are written, so a value built from defaults serialises with explicit
   * nativeVideoOnly and options entries.
   */
  override fun toJson(writer: JsonWriter, value_: RawAdNetworkAdConfig.Native?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adNetwork")
    stringAdapter.toJson(writer, value_.adNetwork)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("gapTime")
    timeAdapter.toJson(writer, value_.gapTime)
    writer.name("timeout")
    timeAdapter.toJson(writer, value_.timeout)
    writer.name("nativeVideoOnly")
    booleanAdapter.toJson(writer, value_.nativeVideoOnly)
    writer.name("options")
    nativeOptionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * Capacity 49 matches the output exactly: 21 characters for the prefix, 27 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.Native").append(')')
  }
}
