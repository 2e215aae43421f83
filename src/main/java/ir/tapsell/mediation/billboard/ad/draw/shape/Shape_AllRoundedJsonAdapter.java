package ir.tapsell.mediation.billboard.ad.draw.shape;

import runtime.Intrinsics;

import common.AdapterFactory;
import common.TemplateStrings;

import java.lang.reflect.Constructor;

import json.JsonAdapter;
import json.JsonDataException;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import internal.Util;

/**
 * Reads and writes Shape.AllRounded as a JSON object with a single int "radius", which is optional
 * on read.
 */
public final class Shape_AllRoundedJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;
   public volatile Constructor constructorRef;

   public Shape_AllRoundedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.f(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"radius"});
      Intrinsics.e(readerOptions, "of(\"radius\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterFactory.adapter(moshi, Integer.TYPE, "radius", "moshi.adapter(Int::class…va, emptySet(), \"radius\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.f(reader, "reader");
         reader.d();
         // Each cleared bit marks a property read from JSON; set bits take the constructor's defaults.
         int mask = -1;
         Integer radius = 0;

         while(reader.q()) {
            int index = reader.u0(this.options);
            switch(index) {
            case -1:
               // Unknown names are skipped with their values, so extra keys never fail the read.
               reader.y0();
               reader.z0();
               break;
            case 0:
               radius = (Integer)this.intAdapter.fromJson(reader);
               if (radius == null) {
                  JsonDataException exception = Util.w("radius", "radius", reader);
                  Intrinsics.e(exception, "unexpectedNull(\"radius\",…s\",\n              reader)");
                  throw exception;
               }

               // Reading "radius" is the only way to clear bit 0, so the mask goes straight from
               // -1 to -2 here.
               mask = -2;
            }
         }

         reader.o();
         // A mask of -2 means every property came from JSON, so the plain constructor is enough
         // and reflection is skipped.
         if (mask == -2) {
            return new Shape.AllRounded(radius);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // This is the defaults-aware constructor: the declared values, then an int mask,
               // then a marker argument passed as null.
               constructor = Shape.AllRounded.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Util.c});
               // The lookup is cached in a volatile field. Two threads may race to fill it, but
               // both resolve the same constructor, so the result does not change.
               this.constructorRef = constructor;
               Intrinsics.e(constructor, "Shape.AllRounded::class.…his.constructorRef = it }");
            }

            // When "radius" is absent the mask stays -1, so the constructor applies its own
            // default and ignores the 0 placeholder.
            Object instance = constructor.newInstance(new Object[]{radius, mask, null});
            Intrinsics.e(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Shape.AllRounded)instance;
         }
      } catch (Throwable throwable) {
         // Reflection failures and JsonDataException are rethrown unchanged instead of being
         // wrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) {
      Shape.AllRounded value_ = (Shape.AllRounded)value;
      Intrinsics.f(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.D("radius");
         this.intAdapter.toJson(writer, value_.radius);
         writer.p();
      }
   }

   @Override
   public String toString() {
      return TemplateStrings.build(38, "GeneratedJsonAdapter(Shape.AllRounded)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
