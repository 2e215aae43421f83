/*
 * Converts RawAdNetworkAdConfig.AppOpen to and from a JSON object with Moshi. Reading walks the
 * object's keys once and hands each known key to a shared String, Time or AdOptions adapter; any
 * other key is skipped. The four shared fields are required. Options may be absent, in which case
 * the class default AdOptions.Unset applies through Kotlin's default-argument constructor, which
 * is found by reflection and cached. Writing emits all five keys in a fixed order.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig.AppOpen
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RawAdNetworkAdConfig_AppOpenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppOpen>() {
    /**
     * Key order sets the indices selectName returns below, from adNetwork at 0 to options at 4.
     * Reordering this list means the when branches must change to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options")

    /**
     * One String adapter serves both adNetwork and zoneId, and one Time adapter serves both
     * gapTime and timeout.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "adNetwork"
    )

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "gapTime")

    private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
        emptySet(), "options")

    /**
     * Caches the synthetic default-argument constructor after its first lookup. It is volatile so
     * other threads see the stored reference; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppOpen>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RawAdNetworkAdConfig.AppOpen)"

    override fun fromJson(
        reader: JsonReader
    ): AppOpen {
        // Bit 4 (value 16) stands for options, the fifth constructor parameter. A set bit asks the
        // synthetic constructor to use that parameter's default, and starting at -1 marks every
        // parameter as defaulted.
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
                    // A key present with JSON null fails here at once, whereas a missing key fails
                    // only after the loop.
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
                    // An explicit null for options throws rather than falling back to the default;
                    // only an absent key yields AdOptions.Unset.
                    options = adOptionsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("options_", "options", reader)
                    // Clearing bit 4 turns -1 into -17, the exact value the fast path tests for.
                    fastMask = fastMask and -17
                }
            }
        }
        reader.endObject()
        // A mask of -17 means options came from JSON, so the plain constructor is called with no
        // defaults to fill.
        if (fastMask == -17) {
            // All parameters with defaults are set, invoke the constructor directly
            return AppOpen(adNetwork =
            adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
                zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
                options = options as AdOptions)
        } else {
            // A mask still at -1 means options was missing. The constructor taking the five values
            // plus an Int mask and a marker then applies AdOptions.Unset because bit 4 is set. The
            // bits for the four parameters without defaults are ignored.
            val localConstructor = constructorRef ?:
            AppOpen::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Time::class.java, Time::class.java, AdOptions::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker slot. Options is passed as null only to be
            // replaced by the default.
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
        value: AppOpen?
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
