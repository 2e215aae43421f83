/*
 * Converts RawAdNetworkConfig to and from JSON, mapping the keys appKey and appId to the
 * properties key and id. fromJson reads keys in any order, drops unknown ones, and clears a mask
 * bit for each defaulted property it sees. If both were seen, the plain constructor runs;
 * otherwise a cached synthetic constructor supplies the missing defaults.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RawAdNetworkConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RawAdNetworkConfig>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "appKey", "appId", "timeout")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "timeout")

  @Volatile
  private var constructorRef: Constructor<RawAdNetworkConfig>? = null

  public override fun fromJson(reader: JsonReader): RawAdNetworkConfig {
    var _name: String? = null
    var _key: String? = null
    var _timeout: Time? = null
    var _id: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          _key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "appKey", reader)
        }
        2 -> {
          // An explicit null appId is accepted and still clears bit 2 (0x4), giving the same null
          // as the default.
          _id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          _timeout = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
              reader)
          // A null timeout throws above rather than falling back to its default.
          mask = mask and 0x8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with 0x4 and 0x8 cleared. With only appId present the mask is -5, so bit 3 stays
    // set and the path below gives timeout its default.
    if (mask == -13) {
      return RawAdNetworkConfig(
          _name ?: throw Util.missingProperty("name", "name", reader),
          _key ?: throw Util.missingProperty("key", "appKey", reader),
          _id,
          _timeout as Time
      )
    }
    // The synthetic constructor fills in defaults for the fields missing from the mask
    val localConstructor: Constructor<RawAdNetworkConfig> = this.constructorRef
        ?: RawAdNetworkConfig::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Time::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A null _timeout is ignored whenever its mask bit is set.
    return localConstructor.newInstance(
        _name ?: throw Util.missingProperty("name", "name", reader), _key ?: throw
            Util.missingProperty("key", "appKey", reader), _id, _timeout, mask,
        null)
  }

  public override fun toJson(writer: JsonWriter, value: RawAdNetworkConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("appKey")
    stringAdapter.toJson(writer, value.key)
    writer.name("appId")
    // Whether a null appId appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("timeout")
    timeAdapter.toJson(writer, value.timeout)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 prefix characters, 18 for the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RawAdNetworkConfig").append(')')
  }
}
