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
 * Reads and writes Shape.Rounded as a JSON object with four int corner radii, each optional on
 * read.
 */
public final class Shape_RoundedJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;
   public volatile Constructor constructorRef;

   public Shape_RoundedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.f(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"});
      Intrinsics.e(readerOptions, "of(\"topLeftRadius\", \"top…us\", \"bottomRightRadius\")");
      this.options = readerOptions;
      // One int adapter serves all four corners, since they share the same type.
      JsonAdapter adapter = AdapterFactory.adapter(moshi, Integer.TYPE, "topLeftRadius", "moshi.adapter(Int::class…),\n      \"topLeftRadius\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.f(reader, "reader");
         reader.d();
         Integer bottomRightRadius = 0;
         Integer topLeftRadius = 0;
         // Each cleared bit marks a property read from JSON; set bits take the constructor's defaults.
         int mask = -1;
         Integer bottomLeftRadius = 0;
         Integer topRightRadius = 0;

         while(reader.q()) {
            switch(reader.u0(this.options)) {
            case -1:
               reader.y0();
               reader.z0();
               break;
            case 0:
               // A JSON null is rejected rather than treated as absent; only an omitted key takes
               // the default.
               topLeftRadius = (Integer)this.intAdapter.fromJson(reader);
               if (topLeftRadius == null) {
                  JsonDataException exception = Util.w("topLeftRadius", "topLeftRadius", reader);
                  Intrinsics.e(exception, "unexpectedNull(\"topLeftR… \"topLeftRadius\", reader)");
                  throw exception;
               }

               // Bits 0 to 3 map to the option indexes 0 to 3, and each case clears the bit for
               // its own field.
               mask &= -2;
               break;
            case 1:
               topRightRadius = (Integer)this.intAdapter.fromJson(reader);
               if (topRightRadius == null) {
                  JsonDataException exception = Util.w("topRightRadius", "topRightRadius", reader);
                  Intrinsics.e(exception, "unexpectedNull(\"topRight…\"topRightRadius\", reader)");
                  throw exception;
               }

               mask &= -3;
               break;
            case 2:
               bottomLeftRadius = (Integer)this.intAdapter.fromJson(reader);
               if (bottomLeftRadius == null) {
                  JsonDataException exception = Util.w("bottomLeftRadius", "bottomLeftRadius", reader);
                  Intrinsics.e(exception, "unexpectedNull(\"bottomLe…ottomLeftRadius\", reader)");
                  throw exception;
               }

               mask &= -5;
               break;
            case 3:
               bottomRightRadius = (Integer)this.intAdapter.fromJson(reader);
               if (bottomRightRadius == null) {
                  JsonDataException exception = Util.w("bottomRightRadius", "bottomRightRadius", reader);
                  Intrinsics.e(exception, "unexpectedNull(\"bottomRi…ttomRightRadius\", reader)");
                  throw exception;
               }

               mask &= -9;
            }
         }

         reader.o();
         // -16 is -1 with the low four bits cleared, meaning all four radii were present. Any
         // subset that is missing routes to the defaults constructor.
         if (mask == -16) {
            return new Shape.Rounded(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameters are the four radii, the mask, and a marker. The argument order
               // must match the newInstance call below.
               constructor = Shape.Rounded.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.c});
               this.constructorRef = constructor;
               Intrinsics.e(constructor, "Shape.Rounded::class.jav…his.constructorRef = it }");
            }

            // Fields that were missing still hold the placeholder 0. The constructor replaces them
            // according to their set bits. For example, a mask of -15 marks only topLeftRadius as
            // read.
            Object instance = constructor.newInstance(new Object[]{topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, mask, null});
            Intrinsics.e(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Shape.Rounded)instance;
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) {
      Shape.Rounded value_ = (Shape.Rounded)value;
      Intrinsics.f(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.D("topLeftRadius");
         this.intAdapter.toJson(writer, value_.topLeftRadius);
         writer.D("topRightRadius");
         this.intAdapter.toJson(writer, value_.topRightRadius);
         writer.D("bottomLeftRadius");
         this.intAdapter.toJson(writer, value_.bottomLeftRadius);
         writer.D("bottomRightRadius");
         this.intAdapter.toJson(writer, value_.bottomRightRadius);
         writer.p();
      }
   }

   @Override
   public String toString() {
      return TemplateStrings.build(35, "GeneratedJsonAdapter(Shape.Rounded)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
