/*
 * Converts between JSON objects and AdOptions.Native, whose single property autoPlay is optional.
 * fromJson reads autoPlay if it is present and skips every other key. A bit mask records whether
 * autoPlay was seen: if it was, the public constructor is used; if not, a reflective defaults
 * constructor, cached in constructorRef, applies the class's own default. toJson always writes
 * autoPlay.
 */
package ir.tapsell.mediation.adnetwork;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class AdOptions_NativeJsonAdapter extends JsonAdapter {
   public final JsonAdapter autoPlayAdapter;
   /**
    * Filled on the first read without autoPlay and reused afterwards. Being volatile, the stored
    * value is visible to other threads.
    */
   public volatile Constructor constructorRef;
   public final JsonReader.Options options;

   public AdOptions_NativeJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"autoPlay"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"autoPlay\")");
      this.options = names;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, Boolean.TYPE, "autoPlay", "moshi.adapter(Boolean::c…ySet(),\n      \"autoPlay\")");
      this.autoPlayAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // A non-null placeholder. When autoPlay is absent it is handed to the defaults
         // constructor, which ignores it because the mask bit is set.
         Boolean autoPlay = Boolean.FALSE;
         reader.beginObject();
         // -1 sets every bit. Bit 0 stands for autoPlay and is still set, meaning absent.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               autoPlay = (Boolean)this.autoPlayAdapter.fromJson(reader);
               if (autoPlay == null) {
                  JsonDataException exception = Util.unexpectedNull("autoPlay", "autoPlay", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"autoPlay…      \"autoPlay\", reader)");
                  throw exception;
               }

               // Clear the bit of autoPlay (index 0) to mark it as present.
               mask = -2;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // -2 means autoPlay was read, so the value is explicit and no reflection is needed.
         if (mask == -2) {
            return new AdOptions.Native(autoPlay.booleanValue());
         }

         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            // The parameters are the boolean, an int mask and the marker class. A mismatch throws
            // NoSuchMethodException, which passes through sneakyThrow.
            constructor = AdOptions.Native.class.getDeclaredConstructor(new Class[]{Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "AdOptions.Native::class.…his.constructorRef = it }");
         }

         // For example, an empty object leaves mask at -1, so bit 0 is set and the constructor
         // substitutes its default for autoPlay. The trailing null fills the marker slot.
         Object instance = constructor.newInstance(new Object[]{autoPlay, mask, null});
         Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
         return (AdOptions.Native)instance;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      AdOptions.Native nativeOptions = (AdOptions.Native)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (nativeOptions == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // autoPlay is written even when it equals the default, so reading this output back takes
         // the fast path with mask -2.
         writer.beginObject();
         writer.name("autoPlay");
         this.autoPlayAdapter.toJson(writer, nativeOptions.getAutoPlay());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 38 is the character count of the label.
      return StringHelper.build(38, "GeneratedJsonAdapter(AdOptions.Native)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows the reflective checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
