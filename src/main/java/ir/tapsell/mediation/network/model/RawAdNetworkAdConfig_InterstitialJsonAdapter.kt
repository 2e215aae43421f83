/*
 * Reads and writes an Interstitial config as a JSON object with Moshi. fromJson walks the object
 * once, keeps each known field in a local and skips unknown names. It then builds the result with
 * either the plain constructor or a defaults constructor found by reflection, picked by whether
 * the optional options key was seen. adNetwork, zoneId, gapTime and timeout are required, and an
 * absent options takes the class's own default. toJson writes all five fields in a fixed order,
 * and the string and Time adapters are each shared by two fields.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig.Interstitial
import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class RawAdNetworkAdConfig_InterstitialJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Interstitial>() {
  /**
   * The order of these names sets the indexes that selectName returns, and the when branches in
   * fromJson match on those indexes, so reordering one without the other mixes up fields.
   */
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of("adNetwork",
      "zoneId", "gapTime", "timeout", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adNetwork")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "gapTime")

  private val optionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  /**
   * Caches the defaults constructor after its first reflective lookup so later parses skip
   * getDeclaredConstructor; volatile makes a value stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Interstitial>? = null

  override fun fromJson(reader: JsonReader): Interstitial {
    // Bit 4 stands for options, the fifth constructor parameter, and a set bit tells the defaults
    // constructor to use that parameter's default. Starting at -1 sets every bit, so every
    // defaultable parameter counts as absent until it is read.
    var mask0 = -1

    var adNetwork: String? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options: AdOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present with a JSON null fails here via unexpectedNull, while an absent key
      // is caught only after the loop, via missingProperty.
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

          // Clearing bit 4 turns -1 into 0xffffffef, which marks options as supplied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The values are equal only when options was read, so the cast below never sees null.
    // Otherwise mask0 stays -1, and the else branch passes a null options with bit 4 set so the
    // class default fills it.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Interstitial(
          adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
          options = options as AdOptions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Interstitial> = this.constructorRef ?:
          Interstitial::class.java.getDeclaredConstructor(String::class.java, String::class.java, Time::class.java, Time::class.java, AdOptions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing Int is the mask, and the null fills the marker parameter that only singles
      // out the synthetic constructor. Required fields are still checked here, so a missing zoneId
      // throws before the constructor runs.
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
   * Every field is written, including an options value that came from the class default, so the
   * output always carries an explicit options entry.
   */
  override fun toJson(writer: JsonWriter, value_: Interstitial?) {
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
   * Capacity 55 is the exact result length: 21 characters for the prefix, 33 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.Interstitial").append(')')
  }
}
