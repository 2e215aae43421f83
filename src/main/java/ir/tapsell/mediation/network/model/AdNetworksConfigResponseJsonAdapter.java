/*
 * Converts AdNetworksConfigResponse to and from a JSON object whose key adNets holds a list of
 * RawAdNetworkConfig. fromJson delegates the list to a parameterized List adapter, skips other
 * keys, and throws JsonDataException on a JSON null or a missing adNets. Its error messages name
 * both the property adNetworks and the JSON key. toJson writes the list under adNets.
 */
package ir.tapsell.mediation.network.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class AdNetworksConfigResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter listAdapter;

  public AdNetworksConfigResponseJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options adNets = JsonReader.Options.of("adNets");
    Intrinsics.checkNotNullExpressionValue(adNets, "of(\"adNets\")");
    this.options = adNets;
    // The element type comes from a parameterized List type, so each entry goes through the
    // adapter Moshi has for RawAdNetworkConfig.
    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class,
            RawAdNetworkConfig.class),
            SetsKt.emptySet(),
            "adNetworks");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026emptySet(), \"adNetworks\")");
    this.listAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    List<RawAdNetworkConfig> list = null;
    while (jsonReader.hasNext()) {
      // The table holds only adNets, so the index is 0 or -1.
      int index = jsonReader.selectName(this.options);
      if (index == -1) {
        jsonReader.skipName();
        jsonReader.skipValue();
      } else if (index == 0 && (list = (List) this.listAdapter.fromJson(jsonReader)) == null) {
        JsonDataException exception = Util.unexpectedNull("adNetworks", "adNets", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"adNetworks\", \"adNets\", reader)");
        throw exception;
      }
    }
    jsonReader.endObject();
    // Only an absent key reaches this point with a null list.
    if (list == null) {
      JsonDataException exception = Util.missingProperty("adNetworks", "adNets", jsonReader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adNetworks\", \"adNets\", reader)");
      throw exception;
    }
    return new AdNetworksConfigResponse(list);
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object o) throws java.io.IOException {
    AdNetworksConfigResponse adNetworksConfigResponse = (AdNetworksConfigResponse) o;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // Null models are refused; nullSafe must wrap this adapter to allow them.
    if (adNetworksConfigResponse == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      jsonWriter.beginObject();
      jsonWriter.name("adNets");
      this.listAdapter.toJson(jsonWriter,
              adNetworksConfigResponse.adNetworks);
      jsonWriter.endObject();
    }
  }

  @Override
  public final String toString() {
    // 46 is the length of the adapter's name text passed alongside it.
    return StringHelper.build(46,
            "GeneratedJsonAdapter(AdNetworksConfigResponse)",
            "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
