/*
 * Reads and writes DimensionSize.Exact as a JSON object whose only key, amount, holds an int.
 * fromJson has no defaults path: amount is required, so both a missing key and an explicit JSON
 * null end in JsonDataException, while unknown keys are skipped. toJson writes the amount back
 * under the same key.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class DimensionSize_ExactJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;

   public DimensionSize_ExactJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"amount"});
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"amount\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, Integer.TYPE, "amount", "moshi.adapter(Int::class…va, emptySet(), \"amount\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Null doubles as "not seen yet". This works because a JSON null value is rejected on read
      // and can never be stored here.
      Integer amount = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated amount key simply overwrites the earlier value.
            amount = (Integer)this.intAdapter.fromJson(reader);
            if (amount == null) {
               JsonDataException exception = Util.unexpectedNull("amount", "amount", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\",…unt\",\n            reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // For example, {"amount": 12, "unit": "dp"} skips unit and yields Exact(12), while {}
      // reaches the else branch and throws an error that names amount.
      if (amount != null) {
         return new DimensionSize.Exact(amount);
      } else {
         JsonDataException exception = Util.missingProperty("amount", "amount", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      DimensionSize.Exact value_ = (DimensionSize.Exact)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected instead of being written as JSON null; wrapping this adapter with
      // nullSafe() is the way to allow nulls.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("amount");
         // Writes the primitive field boxed through the same int adapter that reads it, so the
         // output round-trips through fromJson.
         this.intAdapter.toJson(writer, value_.amount);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringHelper.build(41, "GeneratedJsonAdapter(DimensionSize.Exact)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
