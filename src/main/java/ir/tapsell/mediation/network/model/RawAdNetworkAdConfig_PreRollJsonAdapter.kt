/*
 * Maps a PreRoll config to and from a JSON object with Moshi. Parsing collects the five known keys
 * into locals, ignores any other keys, and checks afterwards that the four required ones arrived.
 * A bitmask records whether options was read. When it was, the plain constructor is used; when it
 * was not, a cached reflective defaults constructor lets PreRoll supply its own options default.
 * Serialising writes every field in declaration order.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig.PreRoll
import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class RawAdNetworkAdConfig_PreRollJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreRoll>() {
  /**
   * selectName returns a name's index in this list, and that index picks the when branch in
   * fromJson, so this order and the branches must stay in step.
   */
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of("adNetwork",
      "zoneId", "gapTime", "timeout", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adNetwork")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "gapTime")

  private val optionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  /**
   * Filled lazily by the first parse that lacks options and read by every later one.
   */
  @Volatile
  private var constructorRef: Constructor<PreRoll>? = null

  override fun fromJson(reader: JsonReader): PreRoll {
    // Only bit 4, for options, is ever cleared; every other bit stays set.
    var mask0 = -1

    var adNetwork: String? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options: AdOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values, so extra server fields never fail the parse; a
      // known key holding null throws unexpectedNull.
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
          options = optionsAdapter.fromJson(reader) ?: throw unexpectedNull("options_", "options", reader)

          // After this step mask0 is 0xffffffef, the value the check after the loop looks for.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // A true result guarantees options is non-null for the cast. If options was absent, mask0 is
    // still -1, bit 4 stays set, and the synthetic constructor ignores the null argument and
    // applies the default.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreRoll(
          adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
          options = options as AdOptions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PreRoll> = this.constructorRef ?:
          PreRoll::class.java.getDeclaredConstructor(String::class.java, String::class.java, Time::class.java, Time::class.java, AdOptions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker are appended to the five field values; any missing required key
      // throws missingProperty before the constructor is invoked.
      return localConstructor.newInstance(
          adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout ?: throw missingProperty("timeout", "timeout", reader),
          options,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; the message points callers to nullSafe for
   * nullable cases.
   */
  override fun toJson(writer: JsonWriter, value_: PreRoll?) {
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
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.PreRoll").append(')')
  }
}
