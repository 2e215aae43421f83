/*
 * Reads and writes AdNetworkConfig as a JSON object keyed name, appKey, appId and timeout, using
 * per-type adapters from Moshi. fromJson records in a bit mask which defaulted parameters (appId
 * and timeout) appeared. When both appeared it calls the public constructor; otherwise it uses a
 * defaults constructor found by reflection and cached in constructorRef. name and appKey are
 * required, and toJson writes all four keys, including appId when it is null.
 */
package ir.tapsell.mediation.adnetwork.config

import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdNetworkConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdNetworkConfig>() {
    /**
     * Indices from selectName follow this order: 0 name, 1 appKey, 2 appId, 3 timeout; unknown
     * keys yield -1 and are skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "appKey", "appId", "timeout")

    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(
        AdNetwork.Name::class.java, emptySet(), "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "key"
    )

    /**
     * Used only for appId, whose read value may be null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(
        Time::class.java, emptySet(), "timeout"
    )

    @Volatile
    private var constructorRef: Constructor<AdNetworkConfig>? = null

    override fun fromJson(reader: JsonReader): AdNetworkConfig {
        var name: AdNetwork.Name? = null
        var key: String? = null
        var appId: String? = null
        var timeout: Time? = null
        // A cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = adNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }

                1 -> {
                    key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "appKey", reader)
                }

                2 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even when appId is a JSON null, so an explicit null counts
                    // as given and replaces the default, which is also null.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    timeout = timeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                    // Bit 3 marks timeout; a JSON null throws before this line, so a cleared bit
                    // always means a non-null Time was read.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF3 has bits 2 and 3 cleared, meaning both appId and timeout were read; an object
        // with name, appKey and appId but no timeout leaves 0xFFFFFFFB and takes the else branch.
        if (mask == 0xFFFFFFF3.toInt()) {
            return AdNetworkConfig(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                key = key ?: throw Util.missingProperty("key", "appKey", reader),
                id = appId,
                timeout = timeout as Time,
            )
        } else {
            // The synthetic constructor fills in defaults for the parameters left out of the JSON
            val localConstructor: Constructor<AdNetworkConfig> = this.constructorRef ?: AdNetworkConfig::class.java.getDeclaredConstructor(
                AdNetwork.Name::class.java,
                String::class.java,
                String::class.java,
                Time::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits tell the constructor which arguments to replace with defaults, so an absent
            // timeout becomes TimeFactory.of(1L); name and appKey are checked first and throw
            // missingProperty if absent.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                key ?: throw Util.missingProperty("key", "appKey", reader),
                appId,
                timeout,
                mask,
                null
            )
        }
    }

    /**
     * Null input throws; callers who need to write JSON null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AdNetworkConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        adNetworkAdapter.toJson(writer, value_.name)
        writer.name("appKey")
        stringAdapter.toJson(writer, value_.key)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("timeout")
        timeAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }

    override fun toString(): String {

        return buildString(37) { append("GeneratedJsonAdapter(AdNetworkConfig)") }
    }
}
