/*
 * Reads and writes RawAdNetworkAdConfig.Rewarded as a JSON object with five keys, each value
 * handled by a Moshi adapter for String, Time or AdOptions. fromJson accepts the keys in any order
 * and skips unknown ones. If options was seen it calls the plain constructor; otherwise it uses a
 * cached synthetic constructor that supplies the default for options. toJson writes the keys in
 * list order.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig.Rewarded
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RawAdNetworkAdConfig_RewardedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Rewarded>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson follow this exact
   * order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "adNetwork")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "gapTime")

  private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  /**
   * Cached after the first reflective lookup; if two threads race, the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Rewarded>? = null

  public override fun fromJson(reader: JsonReader): Rewarded {
    var _adNetwork: String? = null
    var _zoneId: String? = null
    var _gapTime: Time? = null
    var _timeout: Time? = null
    var _options: AdOptions? = null
    // Bit n stands for constructor parameter n, and a set bit makes the synthetic constructor use
    // that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here with unexpectedNull, while an absent key fails later with
          // missingProperty.
          _adNetwork = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetwork",
              "adNetwork", reader)
        }
        1 -> {
          _zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
              reader)
        }
        2 -> {
          _gapTime = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapTime", "gapTime",
              reader)
        }
        3 -> {
          _timeout = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
              reader)
        }
        4 -> {
          _options = adOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          // 'options' was read, so its constructor default is not used
          mask = mask and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 4 (0x10) is ever cleared, so -17 means options was read and is non-null, which
    // makes the cast safe.
    if (mask == -17) {
      return Rewarded(
          _adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
          _zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          _gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
          _timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
          _options as AdOptions
      )
    }
    // The synthetic constructor fills in defaults for the fields missing from the mask
    val localConstructor: Constructor<Rewarded> = this.constructorRef
        ?: Rewarded::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Time::class.java, Time::class.java, AdOptions::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here mask is still -1, so the null passed for options is replaced by its default; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        _adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader), _zoneId ?:
            throw Util.missingProperty("zoneId", "zoneId", reader), _gapTime ?: throw
            Util.missingProperty("gapTime", "gapTime", reader), _timeout ?: throw
            Util.missingProperty("timeout", "timeout", reader), _options, mask,
        null)
  }

  /**
   * Null is rejected, so callers must wrap the adapter with nullSafe() to write a nullable value.
   */
  public override fun toJson(writer: JsonWriter, value: Rewarded?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adNetwork")
    stringAdapter.toJson(writer, value.adNetwork)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("gapTime")
    timeAdapter.toJson(writer, value.gapTime)
    writer.name("timeout")
    timeAdapter.toJson(writer, value.timeout)
    writer.name("options")
    adOptionsAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  /**
   * 51 is the exact output length: 21 prefix characters, 29 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.Rewarded").append(')')
  }
}
