/*
 * Reads and writes AdRevenue as a JSON object with the keys amount, precisionType and
 * currencyCode, passing each value to an adapter obtained from Moshi. fromJson collects the fields
 * in any order. It then builds the object with the public constructor, or, when precisionType was
 * absent, with the synthetic defaults constructor found by reflection and cached in
 * constructorRef. toJson always writes all three keys.
 */
package ir.tapsell.mediation.adnetwork.adapter

import admodel.RevenuePrecisionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdRevenueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdRevenue>() {
    /**
     * Key order fixes the indices that selectName returns: 0 amount, 1 precisionType, 2
     * currencyCode; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "precisionType", "currencyCode")

    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")

    private val nullableRevenuePrecisionTypeAdapter: JsonAdapter<RevenuePrecisionType> =
        moshi.adapter(
            RevenuePrecisionType::class.java,
            emptySet(), "precisionType"
        )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Filled on first use of the defaults path; concurrent first calls may each do the reflective
     * lookup before one reference is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AdRevenue>? = null
    override fun fromJson(reader: JsonReader): AdRevenue {
        var amount: Double? = null
        var precisionType: RevenuePrecisionType? = null
        var currencyCode: String? = null
        // A cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any of
            // the three known keys throws unexpectedNull at once.
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    precisionType = nullableRevenuePrecisionTypeAdapter.fromJson(reader)
                    if (precisionType == null) {
                        throw Util.unexpectedNull("precisionType", "precisionType", reader)
                    }

                    // Bit 1 matches precisionType, the second constructor parameter; it is cleared
                    // only after a non-null value was read, so mask -1 becomes 0xFFFFFFFD.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only precisionType has a default, so this value means every defaulted parameter was read
        // and the plain constructor is enough; the cast holds because the bit was cleared only
        // after a non-null read, and a missing amount or currencyCode still throws
        // missingProperty.
        if (mask == 0xFFFFFFFD.toInt()) {

            return AdRevenue(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                precisionType = precisionType as RevenuePrecisionType,
                currencyCode = currencyCode ?: throw Util.missingProperty(
                    "currencyCode",
                    "currencyCode",
                    reader
                )
            )
        } else {
            // The synthetic constructor fills in defaults for the parameters left out of the JSON
            val localConstructor: Constructor<AdRevenue> = this.constructorRef ?: AdRevenue::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                RevenuePrecisionType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For {"amount":1.5,"currencyCode":"USD"} mask stays -1, so bit 1 is set and the
            // constructor replaces the null precisionType with PRECISE; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                precisionType,
                currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; each field is written through the same
     * adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: AdRevenue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("precisionType")
        nullableRevenuePrecisionTypeAdapter.toJson(writer, value_.precisionType)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(AdRevenue)") }
    }
}
