/*
 * Converts Report.Fill objects to and from JSON objects with Moshi, handing each field type to its
 * own delegate adapter. fromJson accepts keys in any order and matches them against options by
 * index. It records in a bit mask which of the three defaulted properties (privacySettings, time
 * and id) it has seen, and that mask then picks either the plain constructor or a reflective one
 * that lets Kotlin fill in the defaults. toJson writes every property under its JSON name in one
 * fixed order. The delegates are built once with the adapter, and the reflective constructor is
 * cached, so both are reused across calls.
 */
package ir.tapsell.mediation.report

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import helpers.AdapterLookup
import network.FillResult
import network.NetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class Report_FillJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Fill>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * exact order; "connection" and "response" are the JSON names for connectionType and
   * fillResponse.
   */
  private val options: JsonReader.Options = 
        JsonReader.Options.of("requestId", "zoneId", "configId", "connection", "adNetwork", "subNetwork",
            "requestResponseLatency", "waterfallId", "response", "result", "deviceTimeInfo", "privacySettings", "time",
            "id")

  /**
   * This adapter is shared by the plain String properties requestId, zoneId, configId, waterfallId
   * and id.
   */
  private val stringAdapter: JsonAdapter<String> = 
        AdapterLookup.adapter(moshi, String::class.java, "requestId", "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")")

  private val networkTypeAdapter: JsonAdapter<NetworkType> = 
        AdapterLookup.adapter(moshi, NetworkType::class.java, "connectionType", "moshi.adapter(NetworkTyp\u2026ySet(), \"connectionType\")")

  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = 
        AdapterLookup.adapter(moshi, AdNetwork.Name::class.java, "adNetwork", "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")")

  private val subNetworkAdapter: JsonAdapter<String> = 
        AdapterLookup.adapter(moshi, String::class.java, "subNetwork", "moshi.adapter(String::cl\u2026emptySet(), \"subNetwork\")")

  /**
   * This adapter serves both requestResponseLatency and time.
   */
  private val timeAdapter: JsonAdapter<Time> = 
        AdapterLookup.adapter(moshi, Time::class.java, "requestResponseLatency", "moshi.adapter(Time::clas\u2026\"requestResponseLatency\")")

  /**
   * The element type is passed as a parameterized List type, so each element is read and written
   * through Moshi's adapter for AdNetworkFillResponse.
   */
  private val fillResponseAdapter: JsonAdapter<List<AdNetworkFillResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdNetworkFillResponse::class.java), emptySet(),
          "fillResponse")

  private val resultAdapter: JsonAdapter<FillResult> = AdapterLookup.adapter(moshi, FillResult::class.java, "result",
      "moshi.adapter(AdFillStat\u2026va, emptySet(), \"result\")")

  private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
      AdapterLookup.adapter(moshi, DeviceTimeInfo::class.java, "deviceTimeInfo", "moshi.adapter(DeviceTime\u2026ySet(), \"deviceTimeInfo\")")

  private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      AdapterLookup.adapter(moshi, PrivacySettings::class.java, "privacySettings",
      "moshi.adapter(PrivacySet\u2026Set(), \"privacySettings\")")

  @Volatile
  private var constructorRef: Constructor<Report.Fill>? = null

  override fun fromJson(reader: JsonReader): Report.Fill {
    var requestId: String? = null
    var zoneId: String? = null
    var configId: String? = null
    var connectionType: NetworkType? = null
    var adNetwork: AdNetwork.Name? = null
    var subNetwork: String? = null
    var requestResponseLatency: Time? = null
    var waterfallId: String? = null
    var fillResponse: List<AdNetworkFillResponse>? = null
    var result: FillResult? = null
    var deviceTimeInfo: DeviceTimeInfo? = null
    var privacySettings: PrivacySettings? = null
    var time: Time? = null
    var id: String? = null
    // A set bit marks a defaulted parameter that was not read
    var mask0 = -1
    // mask0 starts at -1, so every bit is set; only the three defaulted branches below clear bits.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each known key overwrites its local variable, so if a key appears twice the last value
      // wins.
      when (reader.selectName(options)) {
        // Required properties throw at once on an explicit JSON null, while a key that never
        // appears is only reported after the object has been read.
        0 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId",
            reader)
        1 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        2 -> configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId", "configId",
            reader)
        3 -> connectionType = networkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionType", "connection", reader)
        // adNetwork and subNetwork keep a null as it is and are never reported as missing.
        4 -> adNetwork = adNetworkAdapter.fromJson(reader)
        5 -> subNetwork = subNetworkAdapter.fromJson(reader)
        6 -> requestResponseLatency = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestResponseLatency",
            "requestResponseLatency", reader)
        7 -> waterfallId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
        8 -> fillResponse = fillResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillResponse",
            "response", reader)
        9 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
        10 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceTimeInfo",
            "deviceTimeInfo", reader)
        11 -> {
          privacySettings = privacySettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacySettings",
              "privacySettings", reader)
          // Clears bit 11, the zero-based position of privacySettings among the constructor
          // parameters; the masks below clear bit 12 for time and bit 13 for id.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          id =  stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, including any
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc7ff is -1 with bits 11, 12 and 13 cleared, so it matches only when all three
    // defaulted properties were read. For example, reading only time leaves 0xffffefff, which
    // fails this test and keeps bits 11 and 13 set so those parameters take their defaults.
    // Because each bit is cleared only after a non-null read, the casts in the direct call below
    // cannot meet null.
    if (mask0 == 0xffffc7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Report.Fill(
          requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType = connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
          adNetwork = adNetwork,
          subNetwork = subNetwork,
          requestResponseLatency = requestResponseLatency ?: throw
              Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
          waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
          fillResponse = fillResponse ?: throw Util.missingProperty("fillResponse", "response", reader),
          result = result ?: throw Util.missingProperty("result", "result", reader),
          deviceTimeInfo = deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
          privacySettings = privacySettings as PrivacySettings,
          time = time as Time,
          id = id as String
      )
    } else {
      // The synthetic constructor takes the fourteen properties plus the mask as an int and a
      // marker type; Kotlin uses the default for each parameter whose mask bit is set and ignores
      // the null passed in that slot.
      val localConstructor = this.constructorRef ?:
          Report.Fill::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, NetworkType::class.java, AdNetwork.Name::class.java, String::class.java,
          Time::class.java, String::class.java, List::class.java, FillResult::class.java, DeviceTimeInfo::class.java,
          PrivacySettings::class.java, Time::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties are still checked here, so a missing one throws missingProperty with
      // its JSON name before newInstance runs; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          zoneId ?: throw  Util.missingProperty("zoneId", "zoneId", reader),
          configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
          adNetwork,
          subNetwork,
          requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
          waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
          fillResponse ?: throw Util.missingProperty("fillResponse", "response", reader),
          result ?: throw Util.missingProperty("result", "result", reader),
          deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
          privacySettings,
          time,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Report.Fill?) {
    // A null value throws instead of being written as JSON null; wrapping this adapter with
    // nullSafe is how nullable values get written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order and with the same JSON names as options, including
    // "connection" and "response", so fromJson accepts this output by name.
    writer.beginObject()
    writer.name("requestId")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("configId")
    stringAdapter.toJson(writer, value.configId)
    writer.name("connection")
    networkTypeAdapter.toJson(writer, value.connectionType)
    writer.name("adNetwork")
    adNetworkAdapter.toJson(writer, value.adNetwork)
    writer.name("subNetwork")
    subNetworkAdapter.toJson(writer, value.subNetwork)
    writer.name("requestResponseLatency")
    timeAdapter.toJson(writer, value.requestResponseLatency)
    writer.name("waterfallId")
    stringAdapter.toJson(writer, value.waterfallId)
    writer.name("response")
    fillResponseAdapter.toJson(writer, value.fillResponse)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("deviceTimeInfo")
    deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
    writer.name("privacySettings")
    privacySettingsAdapter.toJson(writer, value.privacySettings)
    writer.name("time")
    timeAdapter.toJson(writer, value.time)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 33 is the length of the resulting text, "GeneratedJsonAdapter(Report.Fill)", so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Report.Fill")
      append(')')
    }
}
