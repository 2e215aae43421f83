/*
 * Converts Report.Impression.Verified to and from JSON objects with Moshi, giving each field type
 * its own delegate adapter, all obtained from the Moshi instance at construction. fromJson matches
 * each JSON name to a slot in the options table and stores the decoded value in a local variable.
 * Three fields with constructor defaults (privacySettings, time and id) are tracked by bits in
 * mask0. When all three appear, the constructor is called directly; otherwise the synthetic
 * defaults constructor is looked up by reflection, cached in constructorRef and called with the
 * mask. toJson writes all twelve names in a fixed order.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import network.NetworkType

class Report_Impression_VerifiedJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Impression.Verified>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without renumbering those branches sends values to the wrong fields. The JSON key "connection"
   * feeds the connectionType property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestId", "waterfallId",
      "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency",
      "deviceTimeInfo", "privacySettings", "time", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  /**
   * The third argument is only the property name passed to Moshi for this lookup; the JSON key
   * read and written for this value is "connection".
   */
  private val networkTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> =
      moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

  /**
   * Same String type as stringAdapter, but declared nullable so a JSON null for subNetwork is kept
   * instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subNetwork")

  /**
   * Shared by requestResponseLatency and time; stringAdapter is likewise shared by the four id
   * strings and id.
   */
  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "requestResponseLatency")

  /**
   * Declared nullable, yet fromJson still throws on a null deviceTimeInfo value, so only toJson
   * can pass a null through it.
   */
  private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo?> =
      moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

  private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two first calls running
   * at once may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Report.Impression.Verified>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Report.Impression.Verified").append(')')
    }

  override fun fromJson(reader: JsonReader): Report.Impression.Verified {
    var requestId: String? = null
    var waterfallId: String? = null
    var zoneId: String? = null
    var configId: String? = null
    var connectionType: NetworkType? = null
    var adNetwork: AdNetwork.Name? = null
    var subNetwork: String? = null
    var requestResponseLatency: Time? = null
    var deviceTimeInfo: DeviceTimeInfo? = null
    var privacySettings: PrivacySettings? = null
    var time: Time? = null
    var id: String? = null
    // Starts with every bit set; bits 9, 10 and 11 (0x200, 0x400, 0x800) match the constructor
    // positions of privacySettings, time and id and are cleared when those keys are read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
            "requestId", reader)
        1 -> waterfallId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
        2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        3 -> configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
            "configId", reader)
        // Errors name the property connectionType but the JSON key "connection".
        4 -> connectionType = networkTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("connectionType", "connection", reader)
        // adNetwork and subNetwork take null without error and are never reported missing.
        5 -> adNetwork = adNetworkAdapter.fromJson(reader)
        6 -> subNetwork = nullableStringAdapter.fromJson(reader)
        7 -> requestResponseLatency = timeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)
        8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
        // A present but null value throws here, so a cleared bit always means a non-null value was
        // stored.
        9 -> {
            privacySettings = privacySettingsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
            // privacySettings's type is PrivacySettings so we can't assign it directly and
            // have to unset the mask bit
            mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
            // time's type is Time so we can't assign it directly and
            // have to unset the mask bit
            mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            // id's type is String so we can't assign it directly and
            // have to unset the mask bit
            mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whatever its type, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three defaulted keys read, mask0 is 0xffffffff with 0x200, 0x400 and 0x800
    // cleared, which is 0xfffff1ff, so the casts below cannot fail. If only time is absent, mask0
    // is 0xfffff5ff and the reflective branch runs.
    if (mask0 == 0xfffff1ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      @Suppress("UNCHECKED_CAST")
      return Report.Impression.Verified(
          requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId",
              reader),
          zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType = connectionType ?: throw Util.missingProperty("connectionType",
              "connection", reader),
          adNetwork = adNetwork,
          subNetwork = subNetwork,
          requestResponseLatency = requestResponseLatency ?: throw
              Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
          deviceTimeInfo = deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo",
              "deviceTimeInfo", reader),
          privacySettings = privacySettings as PrivacySettings,
          time = time as Time,
          id = id as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Report.Impression.Verified> = this.constructorRef ?:
          Report.Impression.Verified::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, NetworkType::class.java,
          AdNetwork.Name::class.java, String::class.java, Time::class.java, DeviceTimeInfo::class.java,
          PrivacySettings::class.java, Time::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked first. A defaulted field that was not read is passed as
      // null, and the still-set bit in mask0 makes Kotlin's synthetic constructor use that
      // parameter's default instead. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
          zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
          adNetwork,
          subNetwork,
          requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency",
              "requestResponseLatency", reader),
          deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
          privacySettings,
          time,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, this method has no missing-field logic: every property is written from the
   * object as it is.
   */
  override fun toJson(writer: JsonWriter, value_: Report.Impression.Verified?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in the same order as options, with connectionType again under
    // "connection".
    writer.beginObject()
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("waterfallId")
    stringAdapter.toJson(writer, value_.waterfallId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("configId")
    stringAdapter.toJson(writer, value_.configId)
    writer.name("connection")
    networkTypeAdapter.toJson(writer, value_.connectionType)
    writer.name("adNetwork")
    adNetworkAdapter.toJson(writer, value_.adNetwork)
    writer.name("subNetwork")
    // subNetwork, adNetwork and deviceTimeInfo go through adapters that accept null, so null
    // properties are passed to the writer rather than throwing here.
    nullableStringAdapter.toJson(writer, value_.subNetwork)
    writer.name("requestResponseLatency")
    timeAdapter.toJson(writer, value_.requestResponseLatency)
    writer.name("deviceTimeInfo")
    deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo)
    writer.name("privacySettings")
    privacySettingsAdapter.toJson(writer, value_.privacySettings)
    writer.name("time")
    timeAdapter.toJson(writer, value_.time)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
