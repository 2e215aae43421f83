/*
 * Converts AdRequest.Banner to and from a JSON object with the fields zoneId and bannerSize. The
 * constructor builds the name table and looks up one adapter per field type from the given Moshi.
 * fromJson and toJson pass each field's value to those adapters. This class itself handles object
 * framing, unknown keys and the null or missing checks.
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

import ir.tapsell.mediation.ad.BannerSize;

public final class AdRequest_BannerJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;
  public final JsonAdapter stringAdapter;
  public final JsonAdapter bannerSizeAdapter;

  public AdRequest_BannerJsonAdapter(Moshi moshi) {
        super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order here fixes the indexes fromJson switches on: 0 is zoneId and 1 is bannerSize.
    JsonReader.Options names = JsonReader.Options.of("zoneId", "bannerSize");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"zoneId\", \"bannerSize\")");
    this.options = names;
    this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
    this.bannerSizeAdapter = AdapterLookup.adapter(moshi, BannerSize.class, "bannerSize", "moshi.adapter(BannerSize…emptySet(), \"bannerSize\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String zoneId = null;
    BannerSize bannerSize = null;

    // The outer loop body always ends in a return or a throw, so it runs once.
    while (true) {
      while (reader.hasNext()) {
        // selectName returns the index of a matching option or -1; on -1 the name is not consumed,
        // so skipName and skipValue drop the unknown key and its whole value. For example,
        // {"zoneId":"z","extra":[1,2]} simply ignores extra.
        int selectedName = reader.selectName(options);
        if (selectedName == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (selectedName != 0) {
          if (selectedName != 1) {
            continue;
          }

          // A repeated key overwrites the earlier value; an explicit JSON null fails right away
          // with unexpectedNull, unlike an absent key.
          bannerSize = (BannerSize) bannerSizeAdapter.fromJson(reader);
          if (bannerSize == null) {
            JsonDataException error = Util.unexpectedNull("bannerSize", "bannerSize", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"bannerSize\", \"bannerSize\", reader)");
            throw error;
          }
        } else {
          zoneId = (String) stringAdapter.fromJson(reader);
          if (zoneId == null) {
            JsonDataException error = Util.unexpectedNull("zoneId", "zoneId", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"zoneId\",…        \"zoneId\", reader)");
            throw error;
          }
        }
      }

      reader.endObject();
      // An absent key is caught only after the object closes, and zoneId is checked first, so {}
      // reports zoneId as missing.
      if (zoneId == null) {
        JsonDataException error = Util.missingProperty("zoneId", "zoneId", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"zoneId\", \"zoneId\", reader)");
        throw error;
      } else if (bannerSize == null) {
        JsonDataException error = Util.missingProperty("bannerSize", "bannerSize", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"bannerS…e\", \"bannerSize\", reader)");
        throw error;
      } else {
        return new AdRequest.Banner(zoneId, bannerSize);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
    AdRequest.Banner value = (AdRequest.Banner) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request throws instead of writing JSON null; wrapping this adapter with nullSafe() is
    // the way to allow null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("zoneId");
    stringAdapter.toJson(writer, value.zoneId);
    writer.name("bannerSize");
    bannerSizeAdapter.toJson(writer, value.bannerSize);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // The first argument, 38, equals the label's length.
    return StringHelper.build(38, "GeneratedJsonAdapter(AdRequest.Banner)",
        "StringBuilder(capacity).…builderAction).toString()");
  }
}
