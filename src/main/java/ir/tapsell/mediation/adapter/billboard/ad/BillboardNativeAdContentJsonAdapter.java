/*
 * Moshi adapter that converts BillboardNativeAdContent to and from a JSON object keyed by its six
 * field names. Two String adapters are fetched once from Moshi: one for the required adId and one
 * shared by the five optional text fields. fromJson accepts keys in any order and skips unknown
 * ones. It rejects a null or absent adId and leaves any missing optional field null. toJson writes
 * all six names in a fixed order.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillboardNativeAdContentJsonAdapter extends JsonAdapter {
   public final JsonAdapter adIdAdapter;
   /**
    * Same String type as adIdAdapter, but its results may be null and are stored without a check.
    */
   public final JsonAdapter nullableStringAdapter;
   /**
    * The index order runs from adId at 0 to imageUrl at 5 and must match the switch in fromJson.
    */
   public final JsonReader.Options options;

   public BillboardNativeAdContentJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("adId", "title", "description", "iconUrl", "callToActionText", "imageUrl");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"adId\", \"title\", \"des…oActionText\", \"imageUrl\")");
      this.options = options;
      JsonAdapter jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "adId");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"adId\")");
      this.adIdAdapter = jsonAdapter;
      // A second lookup for String, keyed to title; it serves all five optional fields.
      jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl…     emptySet(), \"title\")");
      this.nullableStringAdapter = jsonAdapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local stays null unless its key is read; for the optional fields, null is a valid
      // final value.
      String adId = null;
      String title = null;
      String description = null;
      String iconUrl = null;
      String callToActionText = null;
      String imageUrl = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            adId = (String)this.adIdAdapter.fromJson(reader);
            // Only adId is null-checked while reading, so a JSON null there fails immediately.
            if (adId == null) {
               JsonDataException exception = Util.unexpectedNull("adId", "adId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"adId\", \"adId\",\n            reader)");
               throw exception;
            }
            break;
         case 1:
            // Optional fields accept JSON null; a repeated key overwrites the earlier value.
            title = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            description = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            iconUrl = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            callToActionText = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            imageUrl = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // An absent adId is reported only after endObject, so the whole object has been consumed
      // first.
      if (adId == null) {
         JsonDataException exception = Util.missingProperty("adId", "adId", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adId\", \"adId\", reader)");
         throw exception;
      } else {
         return new BillboardNativeAdContent(adId, title, description, iconUrl, callToActionText, imageUrl);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      BillboardNativeAdContent content = (BillboardNativeAdContent) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; wrap the adapter in nullSafe() to allow nullable output.
      if (content == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in options order, whatever order they were read in.
         writer.beginObject();
         writer.name("adId");
         this.adIdAdapter.toJson(writer, content.adId);
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, content.title);
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, content.description);
         writer.name("iconUrl");
         this.nullableStringAdapter.toJson(writer, content.iconUrl);
         writer.name("callToActionText");
         this.nullableStringAdapter.toJson(writer, content.callToActionText);
         writer.name("imageUrl");
         this.nullableStringAdapter.toJson(writer, content.imageUrl);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 46 is the label's length and is used as the builder's capacity.
      String result = new StringBuilder(46).append("GeneratedJsonAdapter(BillboardNativeAdContent)").toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
