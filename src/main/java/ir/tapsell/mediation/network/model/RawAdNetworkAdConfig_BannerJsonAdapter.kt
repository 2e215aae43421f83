/*
 * Reads and writes RawAdNetworkAdConfig.Banner as a JSON object through Moshi. A single pass over
 * the object's keys routes adNetwork, zoneId, gapTime, timeout and options to their adapters and
 * skips any unrecognized key. Missing required fields throw once the object ends. A missing
 * options key leads to a reflective call of Kotlin's default-argument constructor so that Banner's
 * default, AdOptions.Disabled, is used. Serialization writes the same five keys, always in the
 * same order.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig.Banner
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RawAdNetworkAdConfig_BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * Index positions here match the when branches in fromJson, with options at 4. The list and
     * the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "adNetwork"
    )

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "gapTime")

    /**
     * AdOptions is resolved through the Moshi instance, so whatever adapter that instance
     * registers for AdOptions decides how options is read and written.
     */
    private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
        emptySet(), "options")

    /**
     * Holds the reflective constructor once found, so later decodes that lack options skip
     * getDeclaredConstructor. Volatile publishes the reference across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RawAdNetworkAdConfig.Banner)"

    override fun fromJson(
        reader: JsonReader
    ): Banner {
        // Each bit marks a constructor parameter to be defaulted; only bit 4, for options, matters
        // because the other four have no defaults.
        var fastMask = -1
        var adNetwork: String? = null
        var zoneId: String? = null
        var gapTime: Time? = null
        var timeout: Time? = null
        var options: AdOptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Present-but-null values throw unexpectedNull here. Absent keys remain null
                    // and are reported later by missingProperty.
                    adNetwork = stringAdapter.fromJson(reader) ?: throw unexpectedNull("adNetwork",
                        "adNetwork", reader)
                }
                1 -> {
                    zoneId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId", "zoneId",
                            reader)
                }
                2 -> {
                    gapTime =
                        timeAdapter.fromJson(reader) ?: throw unexpectedNull("gapTime", "gapTime",
                            reader)
                }
                3 -> {
                    timeout =
                        timeAdapter.fromJson(reader) ?: throw unexpectedNull("timeout", "timeout",
                            reader)
                }
                4 -> {
                    // JSON null for options is an error. Banner falls back to AdOptions.Disabled
                    // only when the key is left out.
                    options = adOptionsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("options_", "options", reader)
                    // For example, -1 and -17 gives -17: bit 4 is cleared, marking options as
                    // supplied.
                    fastMask = fastMask and -17
                }
            }
        }
        reader.endObject()
        // Reaching -17 means options was read, so Banner's ordinary constructor gets every
        // argument directly.
        if (fastMask == -17) {
            // All parameters with defaults are set, invoke the constructor directly
            return Banner(adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork",
                reader), zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
                options = options as AdOptions)
        } else {
            // Otherwise the mask is -1 and options is null. The synthetic constructor, keyed by
            // the extra Int and marker parameters, substitutes AdOptions.Disabled for the set bit
            // 4.
            val localConstructor = constructorRef ?:
            Banner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Time::class.java, Time::class.java, AdOptions::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Required fields are still checked before the reflective call, so a missing adNetwork
            // throws missingProperty rather than reaching the constructor.
            return localConstructor.newInstance(
                adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
                zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                timeout ?: throw missingProperty("timeout", "timeout", reader),
                options,
                fastMask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Banner?
    ) {
        // Writing a null Banner throws; the caller must wrap the adapter with nullSafe() to emit
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Options is always written, even when it holds the default, so the output always carries
        // all five keys.
        writer.beginObject()
        writer.name("adNetwork")
        stringAdapter.toJson(writer, value.adNetwork)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("gapTime")
        timeAdapter.toJson(writer, value.gapTime)
        writer.name("timeout")
        timeAdapter.toJson(writer, value.timeout)
        writer.name("options")
        adOptionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
