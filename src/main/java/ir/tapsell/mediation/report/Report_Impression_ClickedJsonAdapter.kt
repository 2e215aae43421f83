/*
 * Converts Report.Impression.Clicked to and from a JSON object using Moshi. The constructor builds
 * one delegate adapter per field type, and these adapters are shared by every field of that type.
 * fromJson collects the twelve values into locals, records in a bitmask which defaulted fields
 * appeared, and then picks between the regular constructor and a defaults constructor. That
 * constructor is looked up by reflection and cached in constructorRef. toJson writes every field
 * back under the same JSON names.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import network.NetworkType

class Report_Impression_ClickedJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Impression.Clicked>() {
    @Volatile
    @JvmField
    var constructorRef: Constructor<Report.Impression.Clicked>? = null

    /**
     * The index of each name here is what selectName returns in fromJson. For example,
     * "connection" is 4 and "id" is 11, so the order must stay in step with the when branches.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork",
            "subNetwork", "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id")

    /**
     * Reused for every non-null String field: requestId, waterfallId, zoneId, configId and id.
     */
    @JvmField
    val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestId")

    /**
     * Reads and writes the connectionType property under the JSON key "connection".
     */
    @JvmField
    val connectionTypeAdapter: JsonAdapter<NetworkType> = moshi.adapter(NetworkType::class.java,
        emptySet(), "connectionType")

    @JvmField
    val nullableAdNetworkAdapter: JsonAdapter<AdNetwork.Name?> = moshi.adapter(AdNetwork.Name::class.java,
        emptySet(), "adNetwork")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subNetwork")

    /**
     * Also decodes and encodes the time field, because both fields are of type Time.
     */
    @JvmField
    val latencyAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java,
        emptySet(), "requestResponseLatency")

    @JvmField
    val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> = moshi.adapter(DeviceTimeInfo::class.java,
        emptySet(), "deviceTimeInfo")

    @JvmField
    val nullablePrivacySettingsAdapter: JsonAdapter<PrivacySettings?> =
        moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    /**
     * The capacity of 47 only presizes the builder for the fixed label.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("Report.Impression.Clicked").append(')')
        }

    override fun fromJson(reader: JsonReader): Report.Impression.Clicked {
        // A local that is still null after the loop means its key was absent. Required fields then
        // fail with missingProperty.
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
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. A key
                // that is absent instead fails later with missingProperty.
                0 -> requestId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("requestId",
                    "requestId", reader)
                1 -> waterfallId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("waterfallId",
                    "waterfallId", reader)
                2 -> zoneId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId", "zoneId",
                    reader)
                3 -> configId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("configId",
                    "configId", reader)
                4 -> connectionType = connectionTypeAdapter.fromJson(reader) ?: throw unexpectedNull("connectionType",
                    "connection", reader)
                // adNetwork and subNetwork accept null, and they are passed to the constructor as
                // read.
                5 -> adNetwork = nullableAdNetworkAdapter.fromJson(reader)
                6 -> subNetwork = nullableStringAdapter.fromJson(reader)
                7 -> requestResponseLatency = latencyAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "requestResponseLatency", "requestResponseLatency", reader)
                8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceTimeInfo", "deviceTimeInfo", reader)
                9 -> {
                    privacySettings = nullablePrivacySettingsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "privacySettings", "privacySettings", reader)
                    // Bits 9, 10 and 11 (0x200, 0x400, 0x800) stand for the parameters
                    // privacySettings, time and id. A bit is cleared only after a non-null value
                    // has been stored.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    time = latencyAdapter.fromJson(reader) ?: throw unexpectedNull("time", "time", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    id = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> { // Unknown name, skip it.
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-field checks run only after the whole object is read, so errors report the
        // reader's position at the end of the object.
        reader.endObject()
        // 0xfffff1ff is -1 with bits 9 to 11 cleared. If privacySettings, time and id all
        // appeared, mask equals it, and the casts below cannot fail. If only time was missing,
        // mask is 0xfffff5ff, and the else branch is taken.
        if (mask == 0xfffff1ff.toInt()) {
            // All parameters with default values are present; invoke the constructor directly.
            return Report.Impression.Clicked(
                requestId
                    ?: throw missingProperty("requestId", "requestId", reader),
                waterfallId
                    ?: throw missingProperty("waterfallId", "waterfallId", reader),
                zoneId
                    ?: throw missingProperty("zoneId", "zoneId", reader),
                configId
                    ?: throw missingProperty("configId", "configId", reader),
                connectionType
                    ?: throw missingProperty("connectionType", "connection", reader),
                adNetwork,
                subNetwork,
                requestResponseLatency
                    ?: throw missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                deviceTimeInfo
                    ?: throw missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                privacySettings as PrivacySettings,
                time as Time,
                id as String
            )
        } else {
            // Some defaulted parameters are missing; use the synthetic defaults constructor.
            val localConstructor: Constructor<Report.Impression.Clicked> = this.constructorRef
                ?: Report.Impression.Clicked::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, NetworkType::class.java,
                    AdNetwork.Name::class.java, String::class.java, Time::class.java, DeviceTimeInfo::class.java,
                    PrivacySettings::class.java, Time::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the mask as an extra argument and applies the
            // declared default for each parameter whose bit is still set. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                requestId
                    ?: throw missingProperty("requestId", "requestId", reader),
                waterfallId
                    ?: throw missingProperty("waterfallId", "waterfallId", reader),
                zoneId
                    ?: throw missingProperty("zoneId", "zoneId", reader),
                configId
                    ?: throw missingProperty("configId", "configId", reader),
                connectionType
                    ?: throw missingProperty("connectionType", "connection", reader),
                adNetwork,
                subNetwork,
                requestResponseLatency
                    ?: throw missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                deviceTimeInfo
                    ?: throw missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                privacySettings,
                time,
                id,
                mask,
                null
            )
        }
    }

    /**
     * Writes all twelve keys in a fixed order, with each value encoded by the same delegate that
     * decodes it.
     */
    override fun toJson(writer: JsonWriter, value: Report.Impression.Clicked?) {
        // This adapter does not handle a null root value. Wrapping it with nullSafe() makes null
        // values writable.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        requestIdAdapter.toJson(writer, value.requestId)
        writer.name("waterfallId")
        requestIdAdapter.toJson(writer, value.waterfallId)
        writer.name("zoneId")
        requestIdAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        requestIdAdapter.toJson(writer, value.configId)
        // The property is connectionType, but the key written is "connection", which matches the
        // name fromJson reads.
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, value.connectionType)
        writer.name("adNetwork")
        nullableAdNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        nullableStringAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        latencyAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("privacySettings")
        // Any null written by the nullable delegates passes through the writer, whose own null
        // handling decides what appears in the output.
        nullablePrivacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        latencyAdapter.toJson(writer, value.time)
        writer.name("id")
        requestIdAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
