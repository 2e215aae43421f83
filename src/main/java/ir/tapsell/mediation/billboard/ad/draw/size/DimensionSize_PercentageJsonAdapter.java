/*
 * Reads and writes DimensionSize.Percentage as a JSON object with one required float key, amount.
 * Unknown keys are skipped, and a later duplicate amount replaces an earlier one. A missing amount
 * or an explicit JSON null raises JsonDataException, because there are no defaults to fall back
 * on. toJson writes the single key back.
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

public final class DimensionSize_PercentageJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Obtained for the primitive float type, so each numeric JSON value is read as a Float and
    * unboxed when it is passed to the constructor.
    */
   public final JsonAdapter floatAdapter;

   public DimensionSize_PercentageJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"amount"});
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"amount\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, Float.TYPE, "amount", "moshi.adapter(Float::cla…ptySet(),\n      \"amount\")");
      this.floatAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Null means "not read yet"; since a JSON null is rejected as soon as it is read, null can
      // only mean the key was absent.
      Float amount = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            amount = (Float)this.floatAdapter.fromJson(reader);
            if (amount == null) {
               JsonDataException exception = Util.unexpectedNull("amount", "amount", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\",…unt\",\n            reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // For example, {"amount": 0.5} yields Percentage(0.5), while an object without amount
      // reaches the else branch and throws an error that names amount.
      if (amount != null) {
         return new DimensionSize.Percentage(amount);
      } else {
         JsonDataException exception = Util.missingProperty("amount", "amount", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      DimensionSize.Percentage value_ = (DimensionSize.Percentage)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Rejects null rather than writing JSON null; the message points callers to the nullSafe()
      // wrapper.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("amount");
         // Writes the primitive field boxed as a Float through the same adapter used to read it.
         this.floatAdapter.toJson(writer, value_.amount);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringHelper.build(46, "GeneratedJsonAdapter(DimensionSize.Percentage)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
