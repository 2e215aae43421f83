/*
 * Converts AdNetworkFillResponse to and from JSON with Moshi, passing each property to an adapter
 * obtained once from the Moshi instance in the constructor. Reading walks the object's keys and
 * records in a bitmask which defaulted properties appeared. It then calls either the primary
 * constructor or the synthetic defaults constructor with that mask. Writing emits all five
 * properties in a fixed order, and nested sub-network results go through a List adapter from the
 * same Moshi instance.
 */
package ir.tapsell.mediation.ad.request

import fillstatus.AdNetworkFillStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.core.utils.common.Time
import java.lang.reflect.Constructor

class AdNetworkFillResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdNetworkFillResponse>() {
    /**
     * selectName returns a matched key's index in this order, so the when branches 0 to 4 in
     * fromJson depend on it. Keys not listed here come back as -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "latency",
      "errorMessage", "subNetworksResponse")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val statusAdapter: JsonAdapter<AdNetworkFillStatus> = moshi.adapter(AdNetworkFillStatus::class.java, emptySet(), "status")

    private val latencyAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java, emptySet(), "latency")

    private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    private val subNetworksResponseAdapter: JsonAdapter<List<AdNetworkFillResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AdNetworkFillResponse::class.java), emptySet(), "subNetworksResponse")

    @Volatile
    private var constructorRef: Constructor<AdNetworkFillResponse>? = null

    override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("AdNetworkFillResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AdNetworkFillResponse {
      var name: String? = null
      var status: AdNetworkFillStatus? = null
      var latency: Time? = null
      var errorMessage: String? = null
      var subNetworksResponse: List<AdNetworkFillResponse>? = null
      // Bitmask of defaulted parameters that are still missing. It starts with every bit set, and
      // bits 1 to 4 (status, latency, errorMessage, subNetworksResponse) are cleared as each key
      // is read. Bit 0 (name) is never touched.
      var i = -1

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // name has no default, so an explicit JSON null fails here and an absent name fails
            // later with missingProperty. If a key repeats, the last value wins.
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          }
          1 -> {
            status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            i = i and 0x00000002.inv()
          }
          2 -> {
            // An explicit null is accepted and still clears the bit, so the null is kept as read.
            latency = latencyAdapter.fromJson(reader)
            i = i and 0x00000004.inv()
          }
          3 -> {
            errorMessage = errorMessageAdapter.fromJson(reader)
            i = i and 0x00000008.inv()
          }
          4 -> {
            subNetworksResponse = subNetworksResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("subNetworksResponse", "subNetworksResponse", reader)
            i = i and 0x00000010.inv()
          }
        }
      }
      reader.endObject()
      // 0xFFFFFFE1 is -1 with bits 1 to 4 (0x1E) cleared, which means all four defaulted keys were
      // present. In that case status and subNetworksResponse were set to non-null values by their
      // branches, so the casts hold.
      if (i == 0xFFFFFFE1.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly

        @Suppress("UNCHECKED_CAST")
        return AdNetworkFillResponse(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          status = status as AdNetworkFillStatus,
          latency = latency,
          errorMessage = errorMessage,
          subNetworksResponse = subNetworksResponse as List<AdNetworkFillResponse>
        )
      }
      // Some parameters are missing, let the synthetic constructor fill in their defaults
      val localConstructor: Constructor<AdNetworkFillResponse> = constructorRef ?:
          AdNetworkFillResponse::class.java.getDeclaredConstructor(String::class.java, AdNetworkFillStatus::class.java,
          Time::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults. For
      // example, if only name and status were read, i is 0xFFFFFFFD, so latency, errorMessage and
      // subNetworksResponse get null, null and an empty list. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          status,
          latency,
          errorMessage,
          subNetworksResponse,
          i,
          null
      )
    }

    override fun toJson(writer: JsonWriter, value_: AdNetworkFillResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written in declaration order, and a null latency or errorMessage is
      // handed to its adapter as null.
      writer.beginObject()
      writer.name("name")
      nameAdapter.toJson(writer, value_.name)
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.name("latency")
      latencyAdapter.toJson(writer, value_.latency)
      writer.name("errorMessage")
      errorMessageAdapter.toJson(writer, value_.errorMessage)
      writer.name("subNetworksResponse")
      subNetworksResponseAdapter.toJson(writer, value_.subNetworksResponse)
      writer.endObject()
    }
}
