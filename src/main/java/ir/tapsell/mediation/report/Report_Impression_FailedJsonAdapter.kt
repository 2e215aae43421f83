package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import helpers.AdapterLookup
import network.NetworkType
import helpers.StringHelper
import ir.tapsell.mediation.core.utils.common.Time

/**
 * Moshi adapter that turns a Report.Impression.Failed into a JSON object of thirteen keys and
 * back. When reading, every key must hold a non-null value except adNetwork and subNetwork. A bit
 * mask then picks between the plain constructor and Kotlin's default-argument constructor.
 */
class Report_Impression_FailedJsonAdapter(moshi: Moshi): JsonAdapter<Report.Impression.Failed>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson, from 0 for
     * requestId to 12 for id. Inserting or reordering a name shifts every when branch below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "message", "privacySettings", "time", "id")
    /**
     * One String adapter serves requestId, waterfallId, zoneId, configId, message and id in both
     * directions; subNetwork reads and writes through its own adapter below.
     */
    val stringAdapter: JsonAdapter<String> = AdapterLookup.adapter(moshi, String::class.java, "requestId", "moshi.adapter(String::cl…Set(),\n      \"requestId\")")
    val networkTypeAdapter: JsonAdapter<NetworkType> = AdapterLookup.adapter(moshi, NetworkType::class.java, "connectionType", "moshi.adapter(NetworkTyp…ySet(), \"connectionType\")")
    val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = AdapterLookup.adapter(moshi, AdNetwork.Name::class.java, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")")
    val subNetworkAdapter: JsonAdapter<String> = AdapterLookup.adapter(moshi, String::class.java, "subNetwork", "moshi.adapter(String::cl…emptySet(), \"subNetwork\")")
    /**
     * Shared by requestResponseLatency and time, both when writing and when reading.
     */
    val timeAdapter: JsonAdapter<Time> = AdapterLookup.adapter(moshi, Time::class.java, "requestResponseLatency", "moshi.adapter(Time::clas…\"requestResponseLatency\")")
    val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> = AdapterLookup.adapter(moshi, DeviceTimeInfo::class.java, "deviceTimeInfo", "moshi.adapter(DeviceTime…ySet(), \"deviceTimeInfo\")")
    val privacySettingsAdapter: JsonAdapter<PrivacySettings> = AdapterLookup.adapter(moshi, PrivacySettings::class.java, "privacySettings", "moshi.adapter(PrivacySet…Set(), \"privacySettings\")")
    /**
     * Caches the reflective default-argument constructor after the first lookup. If two threads
     * miss at once, each looks it up and both store the same constructor, so the last write wins.
     */
    @Volatile
    var constructorRef: Constructor<Report.Impression.Failed>? = null
    /**
     * The 46 equals the character count of the label text passed alongside it.
     */
    override fun toString(): String = StringHelper.build(46, "GeneratedJsonAdapter(Report.Impression.Failed)", "StringBuilder(capacity).…builderAction).toString()")
    /**
     * Writes every key in a fixed order. adNetwork and subNetwork are written even when they hold
     * null, and their adapters handle that null.
     */
    override fun toJson(writer: JsonWriter, value: Report.Impression.Failed?) {
        // A null report is rejected outright; callers that want null output must wrap this adapter
        // with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("requestId")
        this.stringAdapter.toJson(writer, value.requestId)
        writer.name("waterfallId")
        // The waterfallId key takes value.waterfallId, and the subNetwork key below takes
        // value.waterfallId.
        this.stringAdapter.toJson(writer, value.waterfallId)
        writer.name("zoneId")
        this.stringAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        this.stringAdapter.toJson(writer, value.configId)
        writer.name("connection")
        // The property is connectionType but the JSON key is connection; fromJson maps the same
        // key back at index 4 and names both in its errors.
        this.networkTypeAdapter.toJson(writer, value.connectionType)
        writer.name("adNetwork")
        this.adNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        this.subNetworkAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        this.timeAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("deviceTimeInfo")
        this.deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("privacySettings")
        this.privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        this.timeAdapter.toJson(writer, value.time)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
    /**
     * Reads keys in any order into local nulls, records in mask which defaulted properties were
     * seen, then builds the object. A required key that is missing throws missingProperty, and a
     * required key present as JSON null throws unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): Report.Impression.Failed? {
        reader.beginObject()
        var requestId: String? = null
        var waterfallId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connection: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var message: String? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        // Bits are cleared for the properties that have default values
        var mask: Int = -1
        // A repeated key overwrites the earlier value. For the three defaulted keys the bit is
        // already cleared, so mask does not change.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside options are dropped together with their value, so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> requestId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                1 -> waterfallId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
                2 -> zoneId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                3 -> configId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId", "configId", reader)
                4 -> connection = this.networkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionType", "connection", reader)
                // adNetwork and subNetwork accept JSON null and stay null when absent, so neither
                // branch throws.
                5 -> adNetwork = this.adNetworkAdapter.fromJson(reader)
                6 -> subNetwork = this.subNetworkAdapter.fromJson(reader)
                7 -> requestResponseLatency = this.timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)
                8 -> deviceTimeInfo = this.deviceTimeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                9 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                10 -> {
                    privacySettings = this.privacySettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
                    // Bits 10, 11 and 12 belong to privacySettings, time and id, which are
                    // constructor parameters 10 to 12 counted from zero.
                    mask = mask and 1024.inv()
                }

                11 -> {
                    time = this.timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // Once all three defaulted keys are read, mask is -1 with 1024, 2048 and 4096 cleared,
        // that is -1 minus 7168 = -7169, so the normal constructor is used. The casts hold because
        // a bit is cleared only after a non-null value was stored.
        if (mask == -7169) return Report.Impression.Failed(requestId ?: throw Util.missingProperty("requestId", "requestId", reader), waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader), zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader), configId ?: throw Util.missingProperty("configId", "configId", reader), connection ?: throw Util.missingProperty("connectionType", "connection", reader), adNetwork, subNetwork, requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader), deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader), message ?: throw Util.missingProperty("message", "message", reader), privacySettings as PrivacySettings, time as Time, id as String)
        // Otherwise the synthetic constructor takes the thirteen values plus the int mask and a
        // marker. It is looked up once and kept in constructorRef.
        val localConstructor: Constructor<Report.Impression.Failed> = this.constructorRef
                ?: Report.Impression.Failed::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, NetworkType::class.java, AdNetwork.Name::class.java, String::class.java, Time::class.java, DeviceTimeInfo::class.java, String::class.java, PrivacySettings::class.java, Time::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For each set bit, Kotlin's synthetic constructor ignores the null passed in and applies
        // that parameter's default. For example, JSON that lacks privacySettings but holds time
        // and id leaves mask as -1 with 2048 and 4096 cleared, giving -6145. Bit 10 is still set,
        // so only privacySettings gets its default.
        return localConstructor.newInstance(requestId ?: throw Util.missingProperty("requestId", "requestId", reader), waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader), zoneId
                ?: throw Util.missingProperty("zoneId", "zoneId", reader), configId ?: throw Util.missingProperty("configId", "configId", reader), connection
                ?: throw Util.missingProperty("connectionType", "connection", reader), adNetwork, subNetwork, requestResponseLatency
                ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader), deviceTimeInfo
                ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader), message
                ?: throw Util.missingProperty("message", "message", reader), privacySettings, time, id, mask, null)
    }
}
