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
 * "amount" is required here. No defaults constructor exists, so a missing key fails the read.
 */
public final class DimensionSize_ExactJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;

   public DimensionSize_ExactJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.f(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"amount"});
      Intrinsics.e(readerOptions, "of(\"amount\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterFactory.adapter(moshi, Integer.TYPE, "amount", "moshi.adapter(Int::class…va, emptySet(), \"amount\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      Intrinsics.f(reader, "reader");
      reader.d();
      // null means not yet seen. This is distinguishable from any int, unlike the 0 placeholders
      // in the mask-based adapters.
      Integer amount = null;

      while(reader.q()) {
         int index = reader.u0(this.options);
         switch(index) {
         case -1:
            reader.y0();
            reader.z0();
            break;
         case 0:
            // If "amount" is repeated, the last value wins.
            amount = (Integer)this.intAdapter.fromJson(reader);
            if (amount == null) {
               JsonDataException exception = Util.w("amount", "amount", reader);
               Intrinsics.e(exception, "unexpectedNull(\"amount\",…unt\",\n            reader)");
               throw exception;
            }
         }
      }

      reader.o();
      // Reaching the end without "amount" throws a missing-property error instead of defaulting.
      if (amount != null) {
         return new DimensionSize.Exact(amount);
      } else {
         JsonDataException exception = Util.o("amount", "amount", reader);
         Intrinsics.e(exception, "missingProperty(\"amount\", \"amount\", reader)");
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) {
      DimensionSize.Exact value_ = (DimensionSize.Exact)value;
      Intrinsics.f(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.D("amount");
         this.intAdapter.toJson(writer, value_.amount);
         writer.p();
      }
   }

   @Override
   public String toString() {
      return TemplateStrings.build(41, "GeneratedJsonAdapter(DimensionSize.Exact)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
