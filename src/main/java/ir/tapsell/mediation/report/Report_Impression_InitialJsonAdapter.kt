/*
 * Converts Report.Impression.Initial objects to and from JSON objects with Moshi. The constructor
 * gets one delegate adapter per property type from the given Moshi instance, and fromJson and
 * toJson share those adapters. fromJson matches each key against options, keeps the values in
 * local nullable variables, and records in a bit mask which of the three defaulted parameters were
 * present. It then builds the object either with the plain constructor or with a reflected
 * defaults constructor that is cached in constructorRef. toJson writes every property back under
 * the same key names.
 */
package ir.tapsell.mediation.report

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import network.NetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Report_Impression_InitialJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Report.Impression.Initial>() {
  /**
   * selectName returns the index of the matched name and fromJson switches on it, so this order
   * must match the when branches; index 4, "connection", fills connectionType.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork",
      "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id")

  /**
   * Reused for requestId, waterfallId, zoneId, configId and id; subNetwork has its own adapter
   * typed as nullable.
   */
  val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  val connectionTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

  val adNetworkAdapter: JsonAdapter<AdNetwork.Name?> = moshi.adapter(AdNetwork.Name::class.java,
      emptySet(), "adNetwork")

  val subNetworkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subNetwork")

  /**
   * Shared by both requestResponseLatency and time.
   */
  val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "requestResponseLatency")

  val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
      moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

  val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  @Volatile
  var constructorRef: Constructor<Report.Impression.Initial>? = null

  /**
   * 47 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("Report.Impression.Initial").append(')')
  }

  override fun fromJson(reader: JsonReader): Report.Impression.Initial {
    // Every property starts as null, so a key missing from the JSON can still be detected after
    // the loop.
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
    // A cleared bit marks a parameter with a default value that was read from the json
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch overwrites its variable, so when a key repeats in the object, the last value
      // wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON do
          // not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here at once with unexpectedNull,
          // while an absent key is caught only after the loop by missingProperty.
          requestId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("requestId", "requestId", reader)
          }
        }
        1 -> {
          waterfallId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
          }
        }
        2 -> {
          zoneId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("zoneId", "zoneId", reader)
          }
        }
        3 -> {
          configId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("configId", "configId", reader)
          }
        }
        4 -> {
          connectionType = connectionTypeAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("connectionType", "connection", reader)
          }
        }
        5 -> {
          // adNetwork and subNetwork accept null, so no null check is made; they also stay null
          // when absent.
          adNetwork = adNetworkAdapter.fromJson(reader)
        }
        6 -> {
          subNetwork = subNetworkAdapter.fromJson(reader)
        }
        7 -> {
          requestResponseLatency = timeAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)
          }
        }
        8 -> {
          deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
          }
        }
        9 -> {
          privacySettings = privacySettingsAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
          }
          // The bit is cleared only after a non-null value has been stored, so a cleared bit means
          // the variable is set; this is what lets the direct branch cast without checking.
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          time = timeAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("time", "time", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          id = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000800.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF1FF is -1 with bits 9, 10 and 11 cleared, meaning privacySettings, time and id were
    // all read. For example, with privacySettings and time present but no id, mask0 is 0xFFFFF9FF,
    // the test fails, and the defaults constructor supplies id.
    if (mask0 == 0xFFFFF1FF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Report.Impression.Initial(
          requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
          zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType = connectionType ?: throw Util.missingProperty("connectionType", "connection",
              reader),
          adNetwork = adNetwork,
          subNetwork = subNetwork,
          requestResponseLatency = requestResponseLatency ?: throw
              Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
          deviceTimeInfo = deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo",
              reader),
          privacySettings = privacySettings as PrivacySettings,
          time = time as Time,
          id = id as String
      )
    } else {
      // The trailing Int and marker parameter types select the constructor that takes a mask
      // saying which defaults to apply.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Report.Impression.Initial> = this.constructorRef ?:
          Report.Impression.Initial::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, NetworkType::class.java, AdNetwork.Name::class.java,
          String::class.java, Time::class.java, DeviceTimeInfo::class.java, PrivacySettings::class.java,
          Time::class.java,
          String::class.java,Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is passed so that the constructor applies defaults for the parameters whose bits are
      // still set, and the final null fills the marker slot; missing required properties still
      // throw before the call.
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

  override fun toJson(writer: JsonWriter, value_: Report.Impression.Initial?) {
    // A null report cannot be written; for nullable values, wrap this adapter with nullSafe() as
    // the message says.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve properties are written on every call, in the same order as options.
    // connectionType goes under the key "connection", so fromJson can read back what this writes.
    writer.beginObject()
    writer.name("requestId")
    requestIdAdapter.toJson(writer, value_.requestId)
    writer.name("waterfallId")
    requestIdAdapter.toJson(writer, value_.waterfallId)
    writer.name("zoneId")
    requestIdAdapter.toJson(writer, value_.zoneId)
    writer.name("configId")
    requestIdAdapter.toJson(writer, value_.configId)
    writer.name("connection")
    connectionTypeAdapter.toJson(writer, value_.connectionType)
    writer.name("adNetwork")
    adNetworkAdapter.toJson(writer, value_.adNetwork)
    writer.name("subNetwork")
    subNetworkAdapter.toJson(writer, value_.subNetwork)
    writer.name("requestResponseLatency")
    timeAdapter.toJson(writer, value_.requestResponseLatency)
    writer.name("deviceTimeInfo")
    deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo)
    writer.name("privacySettings")
    privacySettingsAdapter.toJson(writer, value_.privacySettings)
    writer.name("time")
    timeAdapter.toJson(writer, value_.time)
    writer.name("id")
    requestIdAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
