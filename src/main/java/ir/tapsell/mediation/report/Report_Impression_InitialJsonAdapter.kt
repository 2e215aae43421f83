package ir.tapsell.mediation.report

import f2.Time
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import n2.ConnectionType
import w1.JsonAdapter
import w1.JsonReader
import w1.JsonWriter
import w1.Moshi
import x1.Util

public class Report_Impression_InitialJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Report.Impression.Initial>() {
  /**
   * The position of each name here is the index returned when a key is matched, so the branches of
   * the when in fromJson must follow this order. The key "connection" fills the connectionType
   * parameter.
   */
  val options: JsonReader.Options = JsonReader.Options.a(
      "requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork",
      "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id")

  /**
   * One String adapter serves requestId, waterfallId, zoneId, configId and id.
   */
  val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  val connectionTypeAdapter: JsonAdapter<ConnectionType> =
      moshi.adapter(ConnectionType::class.java, emptySet(), "connectionType")

  val adNetworkAdapter: JsonAdapter<AdNetwork.Type?> = moshi.adapter(AdNetwork.Type::class.java,
      emptySet(), "adNetwork")

  val subNetworkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subNetwork")

  /**
   * The same Time adapter reads and writes both requestResponseLatency and time.
   */
  val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "requestResponseLatency")

  val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
      moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

  val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  /**
   * This caches the reflective constructor after its first lookup. Two threads may both look it up
   * before either stores it; each stores an equivalent Constructor.
   */
  @Volatile
  var constructorRef: Constructor<Report.Impression.Initial>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("Report.Impression.Initial").append(')')
  }

  override fun fromJson(reader: JsonReader): Report.Impression.Initial {
    var requestId: String? = null
    var waterfallId: String? = null
    var zoneId: String? = null
    var configId: String? = null
    var connectionType: ConnectionType? = null
    var adNetwork: AdNetwork.Type? = null
    var subNetwork: String? = null
    var requestResponseLatency: Time? = null
    var deviceTimeInfo: DeviceTimeInfo? = null
    var privacySettings: PrivacySettings? = null
    var time: Time? = null
    var id: String? = null
    // A cleared bit marks a parameter with a default value that was read from the json
    var mask0 = -1
    reader.d()
    while (reader.q()) {
      when (reader.u0(options)) {
        -1 -> {
          reader.y0()
          reader.z0()
        }
        // A present but null value for a required field throws here. A missing key is reported
        // only after the whole object has been read.
        0 -> {
          requestId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.w("requestId", "requestId", reader)
          }
        }
        1 -> {
          waterfallId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.w("waterfallId", "waterfallId", reader)
          }
        }
        2 -> {
          zoneId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.w("zoneId", "zoneId", reader)
          }
        }
        3 -> {
          configId = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.w("configId", "configId", reader)
          }
        }
        4 -> {
          connectionType = connectionTypeAdapter.fromJson(reader) ?: run {
              throw Util.w("connectionType", "connection", reader)
          }
        }
        5 -> {
          // adNetwork and subNetwork accept an explicit null, and a missing key also leaves them
          // null.
          adNetwork = adNetworkAdapter.fromJson(reader)
        }
        6 -> {
          subNetwork = subNetworkAdapter.fromJson(reader)
        }
        7 -> {
          requestResponseLatency = timeAdapter.fromJson(reader) ?: run {
              throw Util.w("requestResponseLatency", "requestResponseLatency", reader)
          }
        }
        8 -> {
          deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?: run {
              throw Util.w("deviceTimeInfo", "deviceTimeInfo", reader)
          }
        }
        9 -> {
          privacySettings = privacySettingsAdapter.fromJson(reader) ?: run {
              throw Util.w("privacySettings", "privacySettings", reader)
          }
          // Clearing bit 9 records that privacySettings came from the json, so its default must
          // not be applied.
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          time = timeAdapter.fromJson(reader) ?: run {
              throw Util.w("time", "time", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          id = requestIdAdapter.fromJson(reader) ?: run {
              throw Util.w("id", "id", reader)
          }
          mask0 = mask0 and 0x00000800.inv()
        }
      }
    }
    reader.o()
    // 0xFFFFF1FF is -1 with bits 9, 10 and 11 cleared. Equality means all three defaulted fields
    // were read, so the plain constructor can take them without the casts failing.
    if (mask0 == 0xFFFFF1FF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Report.Impression.Initial(
          requestId = requestId ?: throw Util.o("requestId", "requestId", reader),
          waterfallId2 = waterfallId ?: throw Util.o("waterfallId", "waterfallId", reader),
          zoneId = zoneId ?: throw Util.o("zoneId", "zoneId", reader),
          configId = configId ?: throw Util.o("configId", "configId", reader),
          connectionType = connectionType ?: throw Util.o("connectionType", "connection",
              reader),
          adapter = adNetwork,
          subnetworkId = subNetwork,
          requestResponseLatency = requestResponseLatency ?: throw
              Util.o("requestResponseLatency", "requestResponseLatency", reader),
          deviceTimeInfo = deviceTimeInfo ?: throw Util.o("deviceTimeInfo", "deviceTimeInfo",
              reader),
          privacySettings = privacySettings as PrivacySettings,
          time = time as Time,
          id = id as String
      )
    } else {
      // At least one defaulted field was absent, so the constructor with an extra Int mask and a
      // trailing marker parameter is used. It applies the defaults for the bits still set. Its
      // parameter types must match the class's declared constructor exactly, or the lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Report.Impression.Initial> = this.constructorRef ?:
          Report.Impression.Initial::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, ConnectionType::class.java, AdNetwork.Type::class.java,
          String::class.java, Time::class.java, DeviceTimeInfo::class.java, PrivacySettings::class.java,
          Time::class.java,
          String::class.java,Int::class.java, Util.c).also {
        this.constructorRef = it
      }
      // The argument order must match the getDeclaredConstructor types above. Absent defaulted
      // values are passed as null, and mask0 tells the constructor to replace them.
      return localConstructor.newInstance(
          requestId ?: throw Util.o("requestId", "requestId", reader),
          waterfallId ?: throw Util.o("waterfallId", "waterfallId", reader),
          zoneId ?: throw Util.o("zoneId", "zoneId", reader),
          configId ?: throw Util.o("configId", "configId", reader),
          connectionType ?: throw Util.o("connectionType", "connection", reader),
          adNetwork,
          subNetwork,
          requestResponseLatency ?: throw Util.o("requestResponseLatency",
              "requestResponseLatency", reader),
          deviceTimeInfo ?: throw Util.o("deviceTimeInfo", "deviceTimeInfo", reader),
          privacySettings,
          time,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Report.Impression.Initial?) {
    // A null value is rejected rather than written as a JSON null, so nullable values need a
    // wrapping adapter.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.D("requestId")
    requestIdAdapter.toJson(writer, value_.requestId)
    writer.D("waterfallId")
    requestIdAdapter.toJson(writer, value_.waterfallId2)
    writer.D("zoneId")
    requestIdAdapter.toJson(writer, value_.zoneId)
    writer.D("configId")
    requestIdAdapter.toJson(writer, value_.configId)
    // The key "connection" is written here so that fromJson can read it back into connectionType.
    writer.D("connection")
    connectionTypeAdapter.toJson(writer, value_.connectionType)
    // adNetwork and subNetwork are always written, even when null, and all other fields are
    // written as well.
    writer.D("adNetwork")
    adNetworkAdapter.toJson(writer, value_.adapter)
    writer.D("subNetwork")
    subNetworkAdapter.toJson(writer, value_.subnetworkId)
    writer.D("requestResponseLatency")
    timeAdapter.toJson(writer, value_.requestResponseLatency)
    writer.D("deviceTimeInfo")
    deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo)
    writer.D("privacySettings")
    privacySettingsAdapter.toJson(writer, value_.privacySettings)
    writer.D("time")
    timeAdapter.toJson(writer, value_.time)
    writer.D("id")
    requestIdAdapter.toJson(writer, value_.id)
    writer.p()
  }
}
