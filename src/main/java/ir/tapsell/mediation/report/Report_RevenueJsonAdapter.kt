/*
 * Converts `Report.Revenue` to and from JSON through Moshi, handing each property's value to a
 * per-type adapter obtained from the supplied `Moshi` instance. `fromJson` matches keys by their
 * position in `options` and requires non-null values for every property except `adNetwork` and
 * `subNetwork`. It also tracks in a bitmask which of the three defaulted properties appeared, then
 * builds the object either through the plain constructor or through the Kotlin defaults
 * constructor, which is found by reflection and cached in `constructorRef`. `toJson` writes all
 * thirteen properties in a fixed order, using the key "connection" for `connectionType` to match
 * what `fromJson` reads.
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
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import java.lang.reflect.Constructor
import network.NetworkType

internal class Report_RevenueJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Revenue>() {
    /**
     * The order of these names fixes the index that `selectName` returns, so it must stay in step
     * with the numbered branches in `fromJson`; inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("requestId", "zoneId", "configId", "connection",
            "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo",
            "waterfallId", "revenue", "privacySettings", "time", "id")

    /**
     * One String adapter serves every non-null String property: `requestId`, `zoneId`, `configId`,
     * `waterfallId` and `id`.
     */
    private val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestId")

    private val connectionTypeAdapter: JsonAdapter<NetworkType> =
        moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name?> = moshi.adapter(AdNetwork.Name::class.java,
        emptySet(), "adNetwork")

    /**
     * Typed nullable because `subNetwork`, like `adNetwork`, is read without a null check and may
     * stay null.
     */
    private val subNetworkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subNetwork")

    /**
     * The same `Time` adapter also reads and writes the `time` property.
     */
    private val requestResponseLatencyAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")

    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
        moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

    private val revenueAdapter: JsonAdapter<AdRevenue> = moshi.adapter(AdRevenue::class.java,
        emptySet(), "revenue")

    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
        moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    @Volatile
    private var constructorRef: Constructor<Report.Revenue>? = null

    override fun fromJson(reader: JsonReader): Report.Revenue {
        var requestId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var waterfallId: String? = null
        var revenue: AdRevenue? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        // Starts with all bits set; reading `privacySettings`, `time` or `id` clears bit 10
        // (0x400), 11 (0x800) or 12 (0x1000). A bit still set tells the defaults constructor to
        // use that parameter's Kotlin default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in `options`, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with an error naming both the
                    // property and the JSON key, unlike an absent key, which is only caught after
                    // the loop.
                    requestId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("requestId",
                        "requestId", reader)
                }

                1 -> {
                    zoneId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId",
                        "zoneId", reader)
                }

                2 -> {
                    configId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("configId",
                        "configId", reader)
                }

                3 -> {
                    connectionType = connectionTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("connectionType", "connection", reader)
                }

                4 -> {
                    // A JSON null is accepted and simply stored, since this property is nullable.
                    adNetwork = adNetworkAdapter.fromJson(reader)
                }

                5 -> {
                    subNetwork = subNetworkAdapter.fromJson(reader)
                }

                6 -> {
                    requestResponseLatency = requestResponseLatencyAdapter.fromJson(reader)
                        ?: throw unexpectedNull("requestResponseLatency",
                            "requestResponseLatency", reader)
                }

                7 -> {
                    deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                }

                8 -> {
                    waterfallId = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "waterfallId", "waterfallId", reader)
                }

                9 -> {
                    revenue = revenueAdapter.fromJson(reader) ?: throw unexpectedNull("revenue",
                        "revenue", reader)
                }

                10 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "privacySettings", "privacySettings", reader)
                    // Clearing the bit marks the value as supplied, so the defaults constructor
                    // will not replace it.
                    mask1 = mask1 and 0x400.inv()
                }

                11 -> {
                    time = requestResponseLatencyAdapter.fromJson(reader) ?: throw unexpectedNull("time",
                        "time", reader)
                    mask1 = mask1 and 0x800.inv()
                }

                12 -> {
                    id = requestIdAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                    mask1 = mask1 and 0x1000.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffe3ff is all ones with bits 10–12 cleared, meaning all three defaulted keys were
        // read. For example, reading only `privacySettings` and `time` leaves mask1 at 0xfffff3ff,
        // which fails this test and takes the reflective path. When the test passes, the casts
        // below cannot fail, because each of those values was read and null-checked.
        if (mask1 == 0xffffe3ff.toInt()) {
            // All parameters are present except for privacySettings, time, and id as they have
            // Kotlin defaults. Invoke the constructor directly.
            return Report.Revenue(requestId = requestId ?: throw missingProperty("requestId",
                "requestId", reader), zoneId = zoneId ?: throw missingProperty("zoneId",
                "zoneId", reader), configId = configId ?: throw missingProperty("configId",
                "configId", reader), connectionType = connectionType ?: throw missingProperty("connectionType",
                "connection", reader), adNetwork = adNetwork, subNetwork = subNetwork,
                requestResponseLatency = requestResponseLatency ?: throw missingProperty(
                    "requestResponseLatency", "requestResponseLatency", reader),
                deviceTimeInfo = deviceTimeInfo ?: throw missingProperty("deviceTimeInfo",
                    "deviceTimeInfo", reader), waterfallId = waterfallId ?: throw missingProperty(
                    "waterfallId", "waterfallId", reader), revenue = revenue ?: throw missingProperty(
                    "revenue", "revenue", reader), privacySettings = privacySettings as PrivacySettings,
                time = time as Time,
                id = id as String
            )
        } else {
            // The parameter list is the thirteen properties followed by an `Int` mask and the
            // marker type, the shape of the synthetic constructor Kotlin emits for classes with
            // default arguments. Changing the class's properties requires changing this list to
            // match.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: Report.Revenue::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, NetworkType::class.java,
                AdNetwork.Name::class.java, String::class.java, Time::class.java, DeviceTimeInfo::class.java,
                String::class.java, AdRevenue::class.java, PrivacySettings::class.java, Time::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required properties still throw `missingProperty` if their key never appeared.
            // Absent defaulted properties are passed as null, and the constructor substitutes
            // their defaults according to the bits set in mask1; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                requestId ?: throw missingProperty("requestId", "requestId", reader),
                zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                configId ?: throw missingProperty("configId", "configId", reader),
                connectionType ?: throw missingProperty("connectionType", "connection", reader),
                adNetwork, subNetwork, requestResponseLatency ?: throw missingProperty(
                    "requestResponseLatency", "requestResponseLatency", reader),
                deviceTimeInfo ?: throw missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                waterfallId ?: throw missingProperty("waterfallId", "waterfallId", reader),
                revenue ?: throw missingProperty("revenue", "revenue", reader),
                privacySettings, time, id, mask1, null
            )
        }
    }

    /**
     * A null value is refused rather than written; callers that need nulls must use the
     * `nullSafe()` wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Report.Revenue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requestId")
        requestIdAdapter.toJson(writer, value_.requestId)

        writer.name("zoneId")
        requestIdAdapter.toJson(writer, value_.zoneId)

        writer.name("configId")
        requestIdAdapter.toJson(writer, value_.configId)

        // The key is "connection", not the property name, so output round-trips through
        // `fromJson`'s branch 3.
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, value_.connectionType)

        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value_.adNetwork)

        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value_.subNetwork)

        writer.name("requestResponseLatency")
        requestResponseLatencyAdapter.toJson(writer, value_.requestResponseLatency)

        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo)

        writer.name("waterfallId")
        requestIdAdapter.toJson(writer, value_.waterfallId)

        writer.name("revenue")
        revenueAdapter.toJson(writer, value_.revenue)

        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value_.privacySettings)

        writer.name("time")
        // Written with the same `Time` adapter used for `requestResponseLatency`, which matches
        // how `fromJson` reads this key.
        requestResponseLatencyAdapter.toJson(writer, value_.time)

        writer.name("id")
        requestIdAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Identifies the adapter by its target type, for example in logs or error messages.
        return buildString(36) { append("GeneratedJsonAdapter(").append("Report.Revenue").append(')') }
    }
}
