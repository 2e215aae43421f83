/*
 * Converts a Report.Impression.Closed to and from a JSON object with Moshi. fromJson reads each
 * named field through a per-type adapter held in the fields below and tracks in a bit mask which
 * of the last three fields were seen. It then builds the object with the plain constructor, or
 * with a reflected constructor that fills defaults when any of those three are absent. toJson
 * writes all thirteen fields in a fixed order under the same names. The JSON key "connection" maps
 * to the property connectionType in both directions.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.report.Report.Impression.Closed
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import state.AdShowCompletionState
import network.NetworkType

class Report_Impression_ClosedJsonAdapter(moshi: Moshi) : JsonAdapter<Closed>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list would route values to the wrong branch; "connection" sits at index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestId",
        "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", 
        "requestResponseLatency", "deviceTimeInfo", "completionState", "privacySettings",
        "time", "id")

    /**
     * Shared by requestId, waterfallId, zoneId, configId and id, since all are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestId")

    private val connectionTypeAdapter: JsonAdapter<NetworkType> =
        moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java,
        emptySet(), "adNetwork")

    private val subNetworkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subNetwork")

    /**
     * Serves both requestResponseLatency and time, since both are of type Time.
     */
    private val timeAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java, emptySet(),
        "requestResponseLatency")

    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
        moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

    private val completionStateAdapter: JsonAdapter<AdShowCompletionState> =
        moshi.adapter(AdShowCompletionState::class.java, emptySet(), "completionState")

    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
        moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    @Volatile
    private var constructorRef: Constructor<Closed>? = null

    /**
     * An explicit JSON null for a required field throws unexpectedNull as soon as it is read,
     * while an absent required field throws missingProperty only after the whole object has been
     * consumed. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Closed {
        var requestId: String? = null
        var waterfallId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var completionState: AdShowCompletionState? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        // Starts with every bit set; reading privacySettings, time or id clears bit 10, 11 or 12,
        // matching their parameter positions, so a bit left set marks a parameter whose default
        // value the constructor should use.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("requestId", "requestId", reader)
                1 -> waterfallId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("waterfallId", "waterfallId", reader)
                2 -> zoneId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("zoneId", "zoneId", reader)
                3 -> configId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("configId", "configId", reader)
                4 -> connectionType = connectionTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("connectionType",
                    "connection", reader)
                // adNetwork and subNetwork are nullable, so a null or missing value is kept as
                // null instead of throwing.
                5 -> adNetwork = adNetworkAdapter.fromJson(reader)
                6 -> subNetwork = subNetworkAdapter.fromJson(reader)
                7 -> requestResponseLatency = timeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("requestResponseLatency",
                    "requestResponseLatency", reader)
                8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                9 -> completionState = completionStateAdapter.fromJson(reader)
                    ?: throw unexpectedNull("completionState", "completionState", reader)
                10 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("privacySettings", "privacySettings", reader)
                    // 0xfffffbff clears only bit 10 (value 1024), the bit for privacySettings.
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    time = timeAdapter.fromJson(reader) ?: throw unexpectedNull("time", "time", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // selectName does not consume an unrecognized name, so the name is skipped
                    // first and then its value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe3ff is all bits set except 10, 11 and 12, so this branch runs only when
        // privacySettings, time and id were all read; for example, JSON without "time" leaves mask
        // at 0xffffebff and takes the reflective path. The casts below cannot fail here because
        // each of those branches threw on null.
        if (mask == 0xffffe3ff.toInt()) {
            return Closed(
                
                requestId = requestId ?: throw missingProperty("requestId", "requestId", reader),
                waterfallId = waterfallId ?: throw missingProperty("waterfallId", "waterfallId",
                    reader), 
                zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader), 
                configId = configId ?: throw missingProperty("configId", "configId", reader),
                connectionType = connectionType ?: throw missingProperty("connectionType",
                    "connection", reader), 
                adNetwork = adNetwork, 
                subNetwork = subNetwork,
                requestResponseLatency = requestResponseLatency ?: throw
                missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                deviceTimeInfo = deviceTimeInfo ?: throw missingProperty("deviceTimeInfo",
                    "deviceTimeInfo", reader),
                completionState = completionState ?: throw missingProperty("completionState",
                    "completionState", reader),
                privacySettings = privacySettings as PrivacySettings,
                time = time as Time,
                id = id as String
            )
        } else {
            // Looks up the Kotlin synthetic constructor that takes the thirteen properties plus an
            // int mask and a DefaultConstructorMarker; once found it is stored in constructorRef
            // and reused.
            val constructorRef = this.constructorRef
                ?: Report.Impression.Closed::class.java.getDeclaredConstructor(
                    String::class.java, 
                    String::class.java,
                    String::class.java, 
                    String::class.java,
                    NetworkType::class.java, 
                    AdNetwork.Name::class.java,
                    String::class.java, 
                    Time::class.java,
                    DeviceTimeInfo::class.java,
                    AdShowCompletionState::class.java,
                    PrivacySettings::class.java, 
                    Time::class.java,
                    String::class.java, 
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                this.constructorRef = it
                }
            // Passes the possibly null privacySettings, time and id along with the mask; for each
            // set bit the constructor ignores the passed null and uses that property's default.
            // The trailing null fills the marker parameter. Required fields still throw
            // missingProperty here.
            return constructorRef.newInstance(requestId ?: throw missingProperty("requestId",
                "requestId", reader
            ), waterfallId ?: throw missingProperty("waterfallId", "waterfallId", reader
            ), zoneId ?: throw missingProperty("zoneId", "zoneId", reader), configId ?: throw missingProperty(
                "configId", "configId",
                reader
            ), connectionType ?: throw missingProperty("connectionType", "connection", reader), 
                adNetwork, 
                subNetwork, 
                requestResponseLatency ?: throw missingProperty("requestResponseLatency",
                "requestResponseLatency", reader
            ), deviceTimeInfo ?: throw missingProperty("deviceTimeInfo", "deviceTimeInfo",
                reader), 
                completionState ?: throw missingProperty("completionState", "completionState", reader), 
                privacySettings,
                time,
                id, 
                mask, 
                null
            )
        }
    }

    /**
     * Rejects a null value outright instead of writing JSON null; callers that need null must wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: Closed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The order of the calls below fixes the key order in the output, independent of the order
        // in which fromJson accepted them.
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("waterfallId")
        stringAdapter.toJson(writer, value.waterfallId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        stringAdapter.toJson(writer, value.configId)
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, value.connectionType)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("completionState")
        completionStateAdapter.toJson(writer, value.completionState)
        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 46 is only the initial capacity of the builder, not a limit on the text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Report.Impression.Closed").append(')')
    }
}
