/*
 * Converts Report.Impression.Rewarded to and from JSON objects with Moshi. Reading walks the
 * object once, matches each key against a fixed name table and hands each value to a per-type
 * adapter. It also tracks in a bit mask which of the three defaultable properties arrived. After
 * the object closes, it either calls the class constructor directly or, when any of those three is
 * absent, a reflectively found defaults constructor that is cached across calls. Writing emits all
 * twelve properties with the same key spellings the reader expects.
 */
package ir.tapsell.mediation.report

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import network.NetworkType
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to obtain the delegate adapters; none of
 * its state is kept here.
 */
class Report_Impression_RewardedJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Impression.Rewarded>() {
    @Volatile
    private var constructorRef: Constructor<Report.Impression.Rewarded>? = null

    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson; "connection" is the wire name of the connectionType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestId",
        "waterfallId",
        "zoneId",
        "configId",
        "connection",
        "adNetwork",
        "subNetwork",
        "requestResponseLatency",
        "deviceTimeInfo",
        "privacySettings",
        "time",
        "id"
    )

    /**
     * Shared by every non-null String property: requestId, waterfallId, zoneId, configId and id.
     */
    private val requestIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requestId")

    private val connectionTypeAdapter: JsonAdapter<NetworkType> =
        moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

    /**
     * Declared nullable, so a JSON null for adNetwork is stored rather than rejected.
     */
    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name?> =
        moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

    private val subNetworkAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subNetwork")

    /**
     * Also serves the time property, since both properties have type Time.
     */
    private val requestResponseLatencyAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")

    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
        moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
        moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Report.Impression.Rewarded)"
    }

    /**
     * A required property that is absent fails with missingProperty only after the whole object
     * has been read. An explicit JSON null for a required property fails at once with
     * unexpectedNull. The two nullable properties, adNetwork and subNetwork, take whatever their
     * adapter returns, including null.
     */
    override fun fromJson(reader: JsonReader): Report.Impression.Rewarded {
        // Each slot starts as null so that an absent key can be told apart from a key that was
        // read.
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
        // Bits 9..11 are cleared when privacySettings, time and id are present; otherwise constructor defaults apply
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value; clearing a mask bit that is
            // already cleared changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> requestId =
                    requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestId",
                        "requestId",
                        reader
                    )
                1 -> waterfallId =
                    requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "waterfallId",
                        "waterfallId",
                        reader
                    )
                2 -> zoneId =
                    requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                3 -> configId =
                    requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "configId",
                        "configId",
                        reader
                    )
                // The first name passed to unexpectedNull is the Kotlin property and the second is
                // the JSON key; this is the only property where the two differ.
                4 -> connectionType =
                    connectionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connectionType",
                        "connection",
                        reader
                    )
                5 -> adNetwork = adNetworkAdapter.fromJson(reader)
                6 -> subNetwork = subNetworkAdapter.fromJson(reader)
                7 -> requestResponseLatency =
                    requestResponseLatencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestResponseLatency", "requestResponseLatency",
                        reader
                    )
                8 -> deviceTimeInfo =
                    deviceTimeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceTimeInfo",
                        "deviceTimeInfo",
                        reader
                    )
                9 -> {
                    privacySettings =
                        privacySettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "privacySettings",
                            "privacySettings",
                            reader
                        )
                    // 0x200 is bit 9; clearing it records that privacySettings was supplied.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    time = requestResponseLatencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "time",
                        "time",
                        reader
                    )
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    id = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // ~0xe00 is -1 with bits 9, 10 and 11 cleared, so equality holds only when all three
        // defaultable keys were read. Example: with privacySettings and id present but time
        // missing, mask is -1 & ~0x200 & ~0x800 = ~0xa00. Bit 10 stays set, so control falls
        // through to the reflective path.
        if (mask == 0xe00.inv()) {
            // These casts cannot fail, because the mask check above proves that all three values
            // were assigned non-null.
            return Report.Impression.Rewarded(
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
                zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                configId ?: throw Util.missingProperty("configId", "configId", reader),
                connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
                adNetwork,
                subNetwork,
                requestResponseLatency
                    ?: throw Util.missingProperty(
                        "requestResponseLatency",
                        "requestResponseLatency",
                        reader
                    ),
                deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                privacySettings as PrivacySettings,
                time as Time,
                id as String
            )
        }

        // The lookup signature is the twelve property types followed by an int mask and the marker
        // type. That is the shape Kotlin gives the synthetic constructor that fills in default
        // arguments.
        val localConstructor: Constructor<Report.Impression.Rewarded> = this.constructorRef
            ?: Report.Impression.Rewarded::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                NetworkType::class.java,
                AdNetwork.Name::class.java,
                String::class.java,
                Time::class.java,
                DeviceTimeInfo::class.java,
                PrivacySettings::class.java,
                Time::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The required properties are still checked first. A defaultable property is still null
        // here if its key was absent, and it is passed as null; the bits still set in mask tell
        // the constructor to substitute defaults for them. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
            zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            configId ?: throw Util.missingProperty("configId", "configId", reader),
            connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
            adNetwork,
            subNetwork,
            requestResponseLatency
                ?: throw Util.missingProperty(
                    "requestResponseLatency",
                    "requestResponseLatency",
                    reader
                ),
            deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
            privacySettings,
            time,
            id,
            mask,
            null
        )
    }

    /**
     * Writes keys in the same order as the options table; fromJson matches keys by name, so it
     * does not rely on this order.
     */
    override fun toJson(writer: JsonWriter, value: Report.Impression.Rewarded?) {
        if (value == null) {
            // A null report is rejected outright; callers that want null output must wrap this
            // adapter with nullSafe().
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
        // Written under the wire name "connection" rather than the property name, so fromJson can
        // read the output back.
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, value.connectionType)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        requestResponseLatencyAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        // time is written by the same Time adapter used for requestResponseLatency.
        requestResponseLatencyAdapter.toJson(writer, value.time)
        writer.name("id")
        requestIdAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
