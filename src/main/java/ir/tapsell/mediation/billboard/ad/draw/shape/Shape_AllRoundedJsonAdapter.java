/*
 * Reads and writes Shape.AllRounded as a JSON object with a single int key, radius. fromJson
 * matches keys through the prebuilt options and skips unknown ones. When radius was present it
 * calls the public constructor; when radius was absent it reflectively calls the constructor that
 * takes a bit mask and a marker, so the class supplies its own default. That reflective
 * constructor is looked up once and cached in constructorRef, and toJson writes the same single
 * key back.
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

public final class Shape_AllRoundedJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;
   /**
    * Filled on first use by fromJson. It is volatile so a constructor stored by one thread is seen
    * by others, and a race between first calls only repeats the same lookup.
    */
   public volatile Constructor constructorRef;

   public Shape_AllRoundedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"radius"});
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"radius\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, Integer.TYPE, "radius", "moshi.adapter(Int::class…va, emptySet(), \"radius\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property read from JSON; set bits take the constructor's defaults.
         int mask = -1;
         // Placeholder that is passed to the defaults constructor when radius is absent; it is
         // only a real value once mask is -2.
         Integer radius = 0;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               radius = (Integer)this.intAdapter.fromJson(reader);
               if (radius == null) {
                  JsonDataException exception = Util.unexpectedNull("radius", "radius", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"radius\",…s\",\n              reader)");
                  throw exception;
               }

               // With one property, clearing bit 0 turns -1 into -2, so mask == -2 below means
               // radius was read. A repeated radius key just overwrites the value and sets the
               // same mask.
               mask = -2;
            }
         }

         reader.endObject();
         if (mask == -2) {
            return new Shape.AllRounded(radius);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The signature is (int radius, int mask, marker), and the trailing marker type is
               // what selects the defaults constructor rather than the public one.
               constructor = Shape.AllRounded.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "Shape.AllRounded::class.…his.constructorRef = it }");
            }

            // Here mask is -1, so bit 0 is set and the class's own default radius replaces the
            // placeholder 0; the marker argument is passed as null.
            Object instance = constructor.newInstance(new Object[]{radius, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Shape.AllRounded)instance;
         }
      } catch (Throwable throwable) {
         // The catch covers reflection failures, such as a missing constructor, as well as
         // JsonDataException, and rethrows each unchanged without wrapping it.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      Shape.AllRounded value_ = (Shape.AllRounded)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected rather than written as JSON null; callers that need nulls must
      // use the nullSafe() wrapper named in the message.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("radius");
         this.intAdapter.toJson(writer, value_.getRadius());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringHelper.build(38, "GeneratedJsonAdapter(Shape.AllRounded)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
