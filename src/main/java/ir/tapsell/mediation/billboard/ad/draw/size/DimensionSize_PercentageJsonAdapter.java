package ir.tapsell.mediation.billboard.ad.draw.size;

import runtime.Intrinsics;

import common.AdapterFactory;
import common.TemplateStrings;

import json.JsonAdapter;
import json.JsonDataException;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import internal.Util;

/**
 * Same contract as the Exact adapter, but reads a float "amount".
 */
public final class DimensionSize_PercentageJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter floatAdapter;

   public DimensionSize_PercentageJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.f(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"amount"});
      Intrinsics.e(readerOptions, "of(\"amount\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterFactory.adapter(moshi, Float.TYPE, "amount", "moshi.adapter(Float::cla…ptySet(),\n      \"amount\")");
      this.floatAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      Intrinsics.f(reader, "reader");
      reader.d();
      // null marks "amount" as not yet read. Both an explicit JSON null and an absent key fail,
      // each with its own error.
      Float amount = null;

      while(reader.q()) {
         int index = reader.u0(this.options);
         switch(index) {
         case -1:
            reader.y0();
            reader.z0();
            break;
         case 0:
            amount = (Float)this.floatAdapter.fromJson(reader);
            if (amount == null) {
               JsonDataException exception = Util.w("amount", "amount", reader);
               Intrinsics.e(exception, "unexpectedNull(\"amount\",…unt\",\n            reader)");
               throw exception;
            }
         }
      }

      reader.o();
      // A missing "amount" produces a missing-property error.
      if (amount != null) {
         return new DimensionSize.Percentage(amount);
      } else {
         JsonDataException exception = Util.o("amount", "amount", reader);
         Intrinsics.e(exception, "missingProperty(\"amount\", \"amount\", reader)");
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) {
      DimensionSize.Percentage value_ = (DimensionSize.Percentage)value;
      Intrinsics.f(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.D("amount");
         this.floatAdapter.toJson(writer, value_.amount);
         writer.p();
      }
   }

   @Override
   public String toString() {
      return TemplateStrings.build(46, "GeneratedJsonAdapter(DimensionSize.Percentage)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
