/*
 * Reads and writes Padding as a JSON object with four int keys: left, top, right and bottom.
 * fromJson reads the keys in any order, skips unknown ones, and clears one mask bit for each side
 * it finds. When all four are present it calls the public constructor; otherwise it reflectively
 * calls the constructor that takes the mask and a marker, so the absent sides get the class's own
 * defaults. That constructor is cached in constructorRef after its first lookup, and every read or
 * write of a side goes through the single intAdapter.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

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

public final class PaddingJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * One int adapter serves all four sides, though it was looked up under the left key's name.
    */
   public final JsonAdapter intAdapter;
   /**
    * Cached defaults constructor. It is volatile so a stored value is visible across threads, and
    * a concurrent first call just repeats the lookup.
    */
   public volatile Constructor constructorRef;

   public PaddingJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"left", "top", "right", "bottom"});
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"left\", \"top\", \"right\", \"bottom\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, Integer.TYPE, "left", "moshi.adapter(Int::class.java, emptySet(), \"left\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property read from JSON; set bits take the constructor's defaults.
         int mask = -1;
         // The side locals hold 0 until read, because the reflective constructor still needs a
         // value in each slot, even for sides its mask marks as absent.
         Integer left = 0;
         Integer top = 0;
         Integer right = 0;
         Integer bottom = 0;

         while(reader.hasNext()) {
            // The options order fixes both the indices and the bits: left 0, top 1, right 2,
            // bottom 3.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               left = (Integer)this.intAdapter.fromJson(reader);
               if (left == null) {
                  JsonDataException exception = Util.unexpectedNull("left", "left", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"left\", \"left\", reader)");
                  throw exception;
               }

               // ~1 clears bit 0 for left. Null was rejected just above, so a cleared bit always
               // pairs with a real value.
               mask &= -2;
               break;
            case 1:
               top = (Integer)this.intAdapter.fromJson(reader);
               if (top == null) {
                  JsonDataException exception = Util.unexpectedNull("top", "top", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"top\", \"top\", reader)");
                  throw exception;
               }

               // ~2 clears bit 1 for top.
               mask &= -3;
               break;
            case 2:
               right = (Integer)this.intAdapter.fromJson(reader);
               if (right == null) {
                  JsonDataException exception = Util.unexpectedNull("right", "right", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"right\", \"right\", reader)");
                  throw exception;
               }

               // ~4 clears bit 2 for right.
               mask &= -5;
               break;
            case 3:
               bottom = (Integer)this.intAdapter.fromJson(reader);
               if (bottom == null) {
                  JsonDataException exception = Util.unexpectedNull("bottom", "bottom", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bottom\",…m\",\n              reader)");
                  throw exception;
               }

               // ~8 clears bit 3 for bottom. A duplicated key keeps its last value and leaves the
               // mask unchanged the second time.
               mask &= -9;
            }
         }

         reader.endObject();
         // Reading all four sides leaves -1 with bits 0 to 3 cleared, which is -16. For example,
         // {"top": 8} leaves mask -3, with bits 0, 2 and 3 set, so left, right and bottom come
         // from the defaults path.
         if (mask == -16) {
            return new Padding(left, top, right, bottom);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter list mirrors the argument array at the newInstance call: four
               // sides, then the mask, then the marker type.
               constructor = Padding.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "Padding::class.java.getD…his.constructorRef = it }");
            }

            // The marker is passed as null; only its declared type in the lookup above matters for
            // picking the constructor.
            Object instance = constructor.newInstance(new Object[]{left, top, right, bottom, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Padding)instance;
         }
      } catch (Throwable throwable) {
         // Any Throwable, whether from reflection or a JsonDataException, is rethrown as-is,
         // without being wrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      Padding value_ = (Padding)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Padding is never written as JSON null; the message directs callers to nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("left");
         // The sides are written in the same left, top, right, bottom order as the options used
         // for reading.
         this.intAdapter.toJson(writer, value_.left);
         writer.name("top");
         this.intAdapter.toJson(writer, value_.top);
         writer.name("right");
         this.intAdapter.toJson(writer, value_.right);
         writer.name("bottom");
         this.intAdapter.toJson(writer, value_.bottom);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringHelper.build(29, "GeneratedJsonAdapter(Padding)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
