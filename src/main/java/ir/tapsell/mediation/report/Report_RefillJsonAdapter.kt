/*
 * Converts a Report.Refill to and from a JSON object with Moshi, passing each property to a child
 * adapter that is built once from the Moshi instance given to the constructor. fromJson matches
 * each key against a fixed name table and keeps each value in a local. It records in a bitmask
 * which of the three defaulted properties were present. It then calls either the primary
 * constructor or a cached reflective constructor that fills in the Kotlin defaults. toJson writes
 * all thirteen properties under the same keys, and the only mutable state is the cached
 * constructor, which is filled on first use of the default path.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import network.FillResult
import network.NetworkType
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.report.Report.Refill
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor

class Report_RefillJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Refill>() {
    /**
     * selectName returns the position of a key in this list, and the when branches 0 to 12 in
     * fromJson rely on that, so reordering or inserting a key shifts every branch. The property
     * connectionType uses the key connection, and fillResponse uses response.
     */
    private val options = JsonReader.Options.of(
        "requestId",
        "zoneId",
        "configId",
        "connection",
        "adNetwork",
        "subNetwork",
        "requestResponseLatency",
        "response",
        "result",
        "deviceTimeInfo",
        "privacySettings",
        "time",
        "id"
    )

    /**
     * This non-null String adapter is shared by requestId, zoneId, configId and id. A JSON null
     * makes it return null, which fromJson then rejects.
     */
    private val requestIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "requestId")

    private val connectionTypeAdapter = moshi.adapter<NetworkType>(NetworkType::class.java, emptySet(),
        "connectionType")

    /**
     * The type argument is nullable, so adNetwork and subNetwork accept JSON null. They are never
     * checked for presence, so an absent key and a null value both leave the property null.
     */
    private val adNetworkAdapter = moshi.adapter<AdNetwork.Name?>(AdNetwork.Name::class.java, emptySet(),
        "adNetwork")

    private val subNetworkAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subNetwork")

    /**
     * Shared by requestResponseLatency and time, which are both of type Time.
     */
    private val timeAdapter = moshi.adapter<Time>(Time::class.java, emptySet(), "requestResponseLatency")

    /**
     * Types.newParameterizedType makes Moshi resolve AdNetworkFillResponse as the element type
     * instead of treating the list as raw.
     */
    private val fillResponseAdapter =
        moshi.adapter<List<AdNetworkFillResponse>>(Types.newParameterizedType(List::class.java,
            AdNetworkFillResponse::class.java), emptySet(), "fillResponse")

    private val resultAdapter = moshi.adapter<FillResult>(FillResult::class.java, emptySet(), "result")

    private val deviceTimeInfoAdapter = moshi.adapter<DeviceTimeInfo>(DeviceTimeInfo::class.java, emptySet(),
        "deviceTimeInfo")

    private val privacySettingsAdapter =
        moshi.adapter<PrivacySettings>(PrivacySettings::class.java, emptySet(), "privacySettings")

    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    @Suppress("DEPRECATION")
    private var constructorRef: Constructor<Refill>? = null

    /**
     * Returns a fixed label naming the target type; 35 is only the starting capacity of the
     * builder.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter")
            append('(')
            append("Report.Refill")
            append(')')
        }
    }

    /**
     * Every local starts null, so after the loop a null means the key never appeared. A required
     * key whose value is JSON null throws unexpectedNull at once, while a missing required key
     * throws missingProperty only after endObject. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Refill {
        var requestId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var fillResponse: List<AdNetworkFillResponse>? = null
        var result: FillResult? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        // Every bit starts set. Reading privacySettings, time or id clears bit 10, 11 or 12, which
        // are the positions of those parameters in the constructor. A bit that is still set tells
        // the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestId = requestIdAdapter.fromJson(reader)
                    if (requestId == null) {
                        throw Util.unexpectedNull("requestId", "requestId", reader)
                    }
                }

                1 -> {
                    zoneId = requestIdAdapter.fromJson(reader)
                    if (zoneId == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    }
                }

                2 -> {
                    configId = requestIdAdapter.fromJson(reader)
                    if (configId == null) {
                        throw Util.unexpectedNull("configId", "configId", reader)
                    }
                }

                3 -> {
                    connectionType = connectionTypeAdapter.fromJson(reader)
                    if (connectionType == null) {
                        throw Util.unexpectedNull("connectionType", "connection", reader)
                    }
                }

                4 -> adNetwork = adNetworkAdapter.fromJson(reader)

                5 -> subNetwork = subNetworkAdapter.fromJson(reader)

                6 -> {
                    requestResponseLatency = timeAdapter.fromJson(reader)
                    if (requestResponseLatency == null) {
                        throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency",
                            reader)
                    }
                }

                7 -> {
                    fillResponse = fillResponseAdapter.fromJson(reader)
                    if (fillResponse == null) {
                        throw Util.unexpectedNull("fillResponse", "response", reader)
                    }
                }

                8 -> {
                    result = resultAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }

                9 -> {
                    deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader)
                    if (deviceTimeInfo == null) {
                        throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                    }
                }

                10 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader)
                    if (privacySettings == null) {
                        throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
                    }
                    // Clears bit 10 (0x400), only after the null check has passed.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    time = timeAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                    // Clears bit 11 (0x800), the position of time.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    id = requestIdAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 12 (0x1000), the position of id.
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // mask0 now picks the path. With all three defaulted keys present, -1 with 0x400, 0x800
        // and 0x1000 cleared equals 0xffffe3ff, and the primary constructor is used. If only id
        // was absent, bit 12 stays set, the comparison fails, and the else branch runs.
        reader.endObject()
        // All defaulted properties were read, so the primary constructor can be used directly
        if (mask0 == 0xffffe3ff.toInt()) {
            if (requestId == null) {
                throw Util.missingProperty("requestId", "requestId", reader)
            }
            if (zoneId == null) {
                throw Util.missingProperty("zoneId", "zoneId", reader)
            }
            if (configId == null) {
                throw Util.missingProperty("configId", "configId", reader)
            }
            if (connectionType == null) {
                throw Util.missingProperty("connectionType", "connection", reader)
            }
            if (requestResponseLatency == null) {
                throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader)
            }
            if (fillResponse == null) {
                throw Util.missingProperty("fillResponse", "response", reader)
            }
            if (result == null) {
                throw Util.missingProperty("result", "result", reader)
            }
            if (deviceTimeInfo == null) {
                throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader)
            }
            // These casts can't fail, because each matching mask bit is cleared only after its
            // value has passed the null check.
            return Refill(
                requestId = requestId,
                zoneId = zoneId,
                configId = configId,
                connectionType = connectionType,
                adNetwork = adNetwork,
                subNetwork = subNetwork,
                requestResponseLatency = requestResponseLatency,
                fillResponse = fillResponse,
                result = result,
                deviceTimeInfo = deviceTimeInfo,
                privacySettings = privacySettings as PrivacySettings,
                time = time as Time,
                id = id as String
            )
        } else {
            // The lookup is stored in the volatile field so that later calls skip reflection. Two
            // threads that race here both find the same constructor. The signature lists the
            // thirteen property types, then an Int bitmask, then the marker type.
            val localConstructor: Constructor<Refill> = this.constructorRef ?: run {
                Refill::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, NetworkType::class.java,
                        AdNetwork.Name::class.java, String::class.java, Time::class.java,
                        List::class.java, FillResult::class.java, DeviceTimeInfo::class.java,
                        PrivacySettings::class.java, Time::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            }
            // The required properties are checked again on this path, because only
            // privacySettings, time and id may be absent.
            if (requestId == null) {
                throw Util.missingProperty("requestId", "requestId", reader)
            }
            if (zoneId == null) {
                throw Util.missingProperty("zoneId", "zoneId", reader)
            }
            if (configId == null) {
                throw Util.missingProperty("configId", "configId", reader)
            }
            if (connectionType == null) {
                throw Util.missingProperty("connectionType", "connection", reader)
            }
            if (requestResponseLatency == null) {
                throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader)
            }
            if (fillResponse == null) {
                throw Util.missingProperty("fillResponse", "response", reader)
            }
            if (result == null) {
                throw Util.missingProperty("result", "result", reader)
            }
            if (deviceTimeInfo == null) {
                throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader)
            }
            // privacySettings, time or id may be null here. For every parameter whose bit is still
            // set in mask0, the constructor replaces the argument with its declared default. The
            // trailing null fills the marker parameter.
            val newInstance =
                localConstructor.newInstance(requestId, zoneId, configId, connectionType,
                adNetwork, subNetwork, requestResponseLatency, fillResponse, result,
                deviceTimeInfo, privacySettings, time, id, mask0, null)
            return newInstance
        }
    }

    /**
     * Writes every key in the same order as the options table. fromJson doesn't depend on the
     * order of keys in its input, so output written here reads back regardless of order.
     */
    override fun toJson(writer: JsonWriter, `value`: Refill?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("requestId")
        requestIdAdapter.toJson(writer, `value`.requestId)
        writer.name("zoneId")
        requestIdAdapter.toJson(writer, `value`.zoneId)
        writer.name("configId")
        requestIdAdapter.toJson(writer, `value`.configId)
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, `value`.connectionType)
        writer.name("adNetwork")
        // adNetwork and subNetwork may be null. Their nullable adapters pass a null on to the
        // writer as a JSON null instead of throwing.
        adNetworkAdapter.toJson(writer, `value`.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, `value`.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, `value`.requestResponseLatency)
        writer.name("response")
        fillResponseAdapter.toJson(writer, `value`.fillResponse)
        writer.name("result")
        resultAdapter.toJson(writer, `value`.result)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, `value`.deviceTimeInfo)
        writer.name("privacySettings")
        // privacySettings, time and id are always written, even when they hold their default
        // values, so a read-back takes the primary-constructor path.
        privacySettingsAdapter.toJson(writer, `value`.privacySettings)
        writer.name("time")
        timeAdapter.toJson(writer, `value`.time)
        writer.name("id")
        requestIdAdapter.toJson(writer, `value`.id)
        writer.endObject()
    }
}
