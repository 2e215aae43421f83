/*
 * Moshi adapter that reads and writes a Waterfall as a JSON object with the keys id, zoneId, type
 * and waterfall. The constructor resolves the delegate adapters once from the given Moshi: a
 * single String adapter shared by id and zoneId, one for AdType, and one for a List of
 * AdNetworkAdConfig. fromJson walks the keys in any order and skips unknown ones. It rejects an
 * explicit null as soon as it is read, and it reports an absent key only after the object has
 * closed. toJson writes the four keys in a fixed order.
 */
package ir.tapsell.mediation.ad.waterfall;

import ads.AdType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class WaterfallJsonAdapter extends JsonAdapter {
   public final JsonAdapter idAdapter;
   /**
    * Key table whose index order (0 id, 1 zoneId, 2 type, 3 waterfall) must match the switch cases
    * in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter typeAdapter;
   public final JsonAdapter waterfallAdapter;

   public WaterfallJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "zoneId", "type", "waterfall");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"zoneId\", \"type\",\n      \"waterfall\")");
      this.options = options;
      // This one String adapter decodes both id and zoneId.
      this.idAdapter = AdapterLookup.adapter(moshi, String.class, "id", "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.typeAdapter = AdapterLookup.adapter(moshi, AdType.class, "type", "moshi.adapter(AdType::cl…emptySet(),\n      \"type\")");
      // The parameterized type List<AdNetworkAdConfig> lets Moshi pick the adapter for each
      // element of the list.
      JsonAdapter jsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, AdNetworkAdConfig.class), SetsKt.emptySet(), "waterfall");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Types.newP… emptySet(), \"waterfall\")");
      this.waterfallAdapter = jsonAdapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local stays null until its key is read, so a null after the loop means that key was
      // absent.
      String id = null;
      String zoneId = null;
      AdType type = null;
      List waterfall = null;

      while(reader.hasNext()) {
         // selectName returns the key's index in options, or -1 for a name not in the table.
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            // An unknown key is skipped together with its whole value, so extra fields do not
            // break parsing.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = (String)this.idAdapter.fromJson(reader);
            // An explicit JSON null fails at once with an unexpectedNull error that names the
            // field.
            if (id == null) {
               JsonDataException exception = Util.unexpectedNull("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
               throw exception;
            }
            break;
         case 1:
            // zoneId reuses the String adapter that was resolved for id.
            zoneId = (String)this.idAdapter.fromJson(reader);
            if (zoneId == null) {
               JsonDataException exception = Util.unexpectedNull("zoneId", "zoneId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"zoneId\",…        \"zoneId\", reader)");
               throw exception;
            }
            break;
         case 2:
            type = (AdType)this.typeAdapter.fromJson(reader);
            if (type == null) {
               JsonDataException exception = Util.unexpectedNull("type", "type", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
               throw exception;
            }
            break;
         case 3:
            // This is the last case, so it leaves the switch without a break; a repeated key
            // simply overwrites the earlier value.
            waterfall = (List)this.waterfallAdapter.fromJson(reader);
            if (waterfall == null) {
               JsonDataException exception = Util.unexpectedNull("waterfall", "waterfall", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"waterfall\", \"waterfall\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Presence is checked in key order, so only the first missing key is reported; for example,
      // an object holding only type fails naming id.
      if (id == null) {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else if (zoneId == null) {
         JsonDataException exception = Util.missingProperty("zoneId", "zoneId", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zoneId\", \"zoneId\", reader)");
         throw exception;
      } else if (type == null) {
         JsonDataException exception = Util.missingProperty("type", "type", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
         throw exception;
      } else if (waterfall == null) {
         JsonDataException exception = Util.missingProperty("waterfall", "waterfall", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfall\", \"waterfall\", reader)");
         throw exception;
      } else {
         return new Waterfall(id, zoneId, type, waterfall);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast happens before the writer check, so a value that is not a Waterfall throws
      // ClassCastException.
      Waterfall waterfall = (Waterfall) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; callers that need to write nulls must wrap this adapter with
      // nullSafe().
      if (waterfall == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in options order, whatever order they were read in.
         writer.beginObject();
         writer.name("id");
         this.idAdapter.toJson(writer, waterfall.id);
         writer.name("zoneId");
         this.idAdapter.toJson(writer, waterfall.zoneId);
         writer.name("type");
         this.typeAdapter.toJson(writer, waterfall.type);
         writer.name("waterfall");
         this.waterfallAdapter.toJson(writer, waterfall.waterfall);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Returns the label GeneratedJsonAdapter(Waterfall), passing 31, which is the label's
      // length.
      return StringHelper.build(31, "GeneratedJsonAdapter(Waterfall)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
