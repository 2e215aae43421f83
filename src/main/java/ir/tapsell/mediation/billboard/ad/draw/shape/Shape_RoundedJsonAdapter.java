/*
 * Reads and writes Shape.Rounded as a JSON object with four int corner radii: topLeftRadius,
 * topRightRadius, bottomLeftRadius and bottomRightRadius. fromJson keeps one mask bit per corner,
 * in that order, and clears a bit as each key is read. When all four arrived it calls the public
 * constructor; otherwise it reflectively calls the constructor that takes the mask and a marker,
 * so missing corners get the class's defaults. The reflective constructor is cached in
 * constructorRef after the first lookup, and toJson always writes all four keys.
 */
package ir.tapsell.mediation.billboard.ad.draw.shape;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Shape_RoundedJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Shared by all four radius keys in both fromJson and toJson, even though it was looked up
    * under the topLeftRadius name.
    */
   public final JsonAdapter intAdapter;
   /**
    * Lazily set reflective constructor. It is volatile so other threads see it once stored, and
    * concurrent first calls merely repeat the lookup.
    */
   public volatile Constructor constructorRef;

   public Shape_RoundedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"});
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"topLeftRadius\", \"top…us\", \"bottomRightRadius\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, Integer.TYPE, "topLeftRadius", "moshi.adapter(Int::class…),\n      \"topLeftRadius\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // These zeros are placeholders for absent corners; they are still passed positionally to
         // the reflective constructor, which needs a value in every slot.
         Integer bottomRightRadius = 0;
         Integer topLeftRadius = 0;
         // Each cleared bit marks a property read from JSON; set bits take the constructor's defaults.
         int mask = -1;
         Integer bottomLeftRadius = 0;
         Integer topRightRadius = 0;

         while(reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed,
            // whose name and value are then both skipped.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               topLeftRadius = (Integer)this.intAdapter.fromJson(reader);
               if (topLeftRadius == null) {
                  JsonDataException exception = Util.unexpectedNull("topLeftRadius", "topLeftRadius", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"topLeftR… \"topLeftRadius\", reader)");
                  throw exception;
               }

               // Bit 0 is topLeftRadius; -2 is ~1, so only that bit is cleared and the other
               // corners keep their state.
               mask &= -2;
               break;
            case 1:
               topRightRadius = (Integer)this.intAdapter.fromJson(reader);
               if (topRightRadius == null) {
                  JsonDataException exception = Util.unexpectedNull("topRightRadius", "topRightRadius", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"topRight…\"topRightRadius\", reader)");
                  throw exception;
               }

               // -3 is ~2, which clears bit 1 for topRightRadius.
               mask &= -3;
               break;
            case 2:
               bottomLeftRadius = (Integer)this.intAdapter.fromJson(reader);
               if (bottomLeftRadius == null) {
                  JsonDataException exception = Util.unexpectedNull("bottomLeftRadius", "bottomLeftRadius", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bottomLe…ottomLeftRadius\", reader)");
                  throw exception;
               }

               // -5 is ~4, which clears bit 2 for bottomLeftRadius.
               mask &= -5;
               break;
            case 3:
               bottomRightRadius = (Integer)this.intAdapter.fromJson(reader);
               if (bottomRightRadius == null) {
                  JsonDataException exception = Util.unexpectedNull("bottomRightRadius", "bottomRightRadius", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bottomRi…ttomRightRadius\", reader)");
                  throw exception;
               }

               // -9 is ~8, which clears bit 3 for bottomRightRadius. A repeated key clears the
               // same bit again, and its last value wins.
               mask &= -9;
            }
         }

         reader.endObject();
         // -16 is -1 with its low four bits cleared, so the match holds only when every corner was
         // read. For example, if only topLeftRadius and bottomRightRadius are present, -1 & -2 &
         // -9 = -10. Bits 1 and 2 of -10 remain set, so the defaults path fills topRightRadius and
         // bottomLeftRadius.
         if (mask == -16) {
            return new Shape.Rounded(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // Four int corners, then the int mask, then the marker type, matching the argument
               // array passed to newInstance below.
               constructor = Shape.Rounded.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "Shape.Rounded::class.jav…his.constructorRef = it }");
            }

            Object instance = constructor.newInstance(new Object[]{topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Shape.Rounded)instance;
         }
      } catch (Throwable throwable) {
         // Reflection failures and JsonDataException alike leave here unwrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      Shape.Rounded value_ = (Shape.Rounded)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null value is never written as JSON null; callers must wrap this adapter with
         // nullSafe() as the message says.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("topLeftRadius");
         this.intAdapter.toJson(writer, value_.getTopLeftRadius());
         writer.name("topRightRadius");
         this.intAdapter.toJson(writer, value_.getTopRightRadius());
         writer.name("bottomLeftRadius");
         this.intAdapter.toJson(writer, value_.getBottomLeftRadius());
         writer.name("bottomRightRadius");
         this.intAdapter.toJson(writer, value_.getBottomRightRadius());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringHelper.build(35, "GeneratedJsonAdapter(Shape.Rounded)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
