/*
 * Converts AdRequest.Rewarded to and from the JSON shape {"zoneId": "..."}. The String adapter
 * fetched from Moshi at construction reads and writes the value. fromJson wraps it with object
 * framing, skips keys it does not know and throws JsonDataException when zoneId is null or absent,
 * and toJson emits the single field.
 */
package ir.tapsell.mediation.billboard.ad.load;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class AdRequest_RewardedJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;
  public final JsonAdapter stringAdapter;

  public AdRequest_RewardedJsonAdapter(Moshi moshi) {
        super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 in this table is the zoneId case in fromJson.
    JsonReader.Options names = JsonReader.Options.of("zoneId");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"zoneId\")");
    this.options = names;
    this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String zoneId = null;

    while (true) {
      while (reader.hasNext()) {
        int selectedName = reader.selectName(options);
        // An unrecognized key and its value, however deeply nested, are both skipped.
        if (selectedName == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (selectedName != 0) {
          continue;
        } else {
          // Each zoneId occurrence overwrites the last; a JSON null fails on the spot rather than
          // at the end.
          zoneId = (String) stringAdapter.fromJson(reader);
          if (zoneId == null) {
            JsonDataException error = Util.unexpectedNull("zoneId", "zoneId", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"zoneId\",…        \"zoneId\", reader)");
            throw error;
          }
        }
      }

      reader.endObject();
      // Checked after endObject, so {"other":1} fails with zoneId reported missing.
      if (zoneId == null) {
        JsonDataException error = Util.missingProperty("zoneId", "zoneId", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"zoneId\", \"zoneId\", reader)");
        throw error;
      } else {
        return new AdRequest.Rewarded(zoneId);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
    AdRequest.Rewarded value = (AdRequest.Rewarded) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request cannot be written unless this adapter is wrapped with nullSafe().
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("zoneId");
    stringAdapter.toJson(writer, value.zoneId);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 40 is exactly the label's length.
    return StringHelper.build(40, "GeneratedJsonAdapter(AdRequest.Rewarded)",
        "StringBuilder(capacity).…builderAction).toString()");
  }
}
