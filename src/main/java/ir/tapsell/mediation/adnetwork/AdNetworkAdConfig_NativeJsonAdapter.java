/*
 * Converts between JSON objects and AdNetworkAdConfig.Native using Moshi. The constructor resolves
 * one delegate adapter per property type up front, and fromJson and toJson reuse them on every
 * call; gapTime and timeout share the Time adapter. fromJson accepts keys in any order, skips
 * unknown keys and rejects explicit nulls. It then requires five properties and treats
 * nativeVideoOnly as optional. A bit mask records whether nativeVideoOnly was seen, and it decides
 * between the plain constructor and a reflective defaults constructor that is cached in
 * constructorRef. toJson always writes all six properties in a fixed order.
 */
package ir.tapsell.mediation.adnetwork;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import ir.tapsell.mediation.core.utils.common.Time;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class AdNetworkAdConfig_NativeJsonAdapter extends JsonAdapter {
   /**
    * Stays null until a fromJson call arrives without nativeVideoOnly, and then holds the
    * reflective defaults constructor for reuse. Being volatile, a constructor stored by one thread
    * is visible to later calls on other threads.
    */
   public volatile Constructor constructorRef;
   public final JsonAdapter adNetworkAdapter;
   public final JsonAdapter nativeVideoOnlyAdapter;
   public final JsonAdapter optionsAdapter;
   /**
    * The six JSON names in index order. selectName returns a position from 0 to 5, and the switch
    * in fromJson maps each position to a property, so reordering this list requires the case
    * labels to change with it.
    */
   public final JsonReader.Options options;
   /**
    * Used for both gapTime and timeout, since both properties are Time values.
    */
   public final JsonAdapter timeAdapter;
   public final JsonAdapter zoneIdAdapter;

   public AdNetworkAdConfig_NativeJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"adNetwork", "zoneId", "gapTime", "timeout", "nativeVideoOnly", "options"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"adNetwork\", \"zoneId\"…iveVideoOnly\", \"options\")");
      this.options = names;
      // Delegates are looked up once here rather than per call, so the read and write paths only
      // reuse these fields.
      JsonAdapter adapter = AdapterLookup.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
      this.adNetworkAdapter = adapter;
      adapter = AdapterLookup.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
      this.zoneIdAdapter = adapter;
      adapter = AdapterLookup.adapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
      this.timeAdapter = adapter;
      adapter = AdapterLookup.adapter(moshi, Boolean.TYPE, "nativeVideoOnly", "moshi.adapter(Boolean::c…\n      \"nativeVideoOnly\")");
      this.nativeVideoOnlyAdapter = adapter;
      adapter = AdapterLookup.adapter(moshi, AdOptions.Native.class, "options", "moshi.adapter(AdOptions.…a, emptySet(), \"options\")");
      this.optionsAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Starts as a FALSE placeholder, so this variable is never null after the loop. When the
         // key is absent, the placeholder is still passed to the defaults constructor, but the
         // mask bit tells that constructor to apply its own default instead.
         Boolean nativeVideoOnly = Boolean.FALSE;
         reader.beginObject();
         // -1 has every bit set, meaning every defaultable parameter is still absent. Only bit 4,
         // the position of nativeVideoOnly among the parameters, is ever cleared here.
         int mask = -1;
         // Required properties start null. Because an explicit JSON null throws inside the loop, a
         // null left after the loop can only mean the key never appeared.
         AdNetwork.Name adNetwork = null;
         String zoneId = null;
         Time gapTime = null;
         Time timeout = null;
         AdOptions.Native nativeOptions = null;

         // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
         // occurrence wins.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               adNetwork = (AdNetwork.Name)this.adNetworkAdapter.fromJson(reader);
               // An explicit JSON null fails here, at the reader's current path, instead of being
               // reported later as a missing property.
               if (adNetwork == null) {
                  JsonDataException exception = Util.unexpectedNull("adNetwork", "adNetwork", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"adNetwor…     \"adNetwork\", reader)");
                  throw exception;
               }
               break;
            case 1:
               zoneId = (String)this.zoneIdAdapter.fromJson(reader);
               if (zoneId == null) {
                  JsonDataException exception = Util.unexpectedNull("zoneId", "zoneId", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"zoneId\",…        \"zoneId\", reader)");
                  throw exception;
               }
               break;
            case 2:
               gapTime = (Time)this.timeAdapter.fromJson(reader);
               if (gapTime == null) {
                  JsonDataException exception = Util.unexpectedNull("gapTime", "gapTime", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"gapTime\"…       \"gapTime\", reader)");
                  throw exception;
               }
               break;
            case 3:
               timeout = (Time)this.timeAdapter.fromJson(reader);
               if (timeout == null) {
                  JsonDataException exception = Util.unexpectedNull("timeout", "timeout", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"timeout\"…       \"timeout\", reader)");
                  throw exception;
               }
               break;
            case 4:
               nativeVideoOnly = (Boolean)this.nativeVideoOnlyAdapter.fromJson(reader);
               if (nativeVideoOnly == null) {
                  JsonDataException exception = Util.unexpectedNull("nativeVideoOnly", "nativeVideoOnly", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"nativeVi…nativeVideoOnly\", reader)");
                  throw exception;
               }

               // Clear the bit of the property with a default value (index 4) to mark it as present.
               mask = -17;
               break;
            case 5:
               nativeOptions = (AdOptions.Native)this.optionsAdapter.fromJson(reader);
               if (nativeOptions == null) {
                  // The first argument is the property name and the second is the JSON name, so
                  // the message calls this property options_ while the key is options.
                  JsonDataException exception = Util.unexpectedNull("options_", "options", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"options_…       \"options\", reader)");
                  throw exception;
               }
               break;
            default:
               break;
            }
         }

         // The missing-property checks run only after the whole object has been consumed, so their
         // errors carry the path at the end of the object.
         reader.endObject();
         // -17 means nativeVideoOnly was read, so every value is explicit and the public
         // constructor is called directly, with no reflection.
         if (mask == -17) {
            // The order of these checks decides which error is reported. For example, an object
            // lacking both zoneId and timeout fails on zoneId.
            if (adNetwork == null) {
               JsonDataException exception = Util.missingProperty("adNetwork", "adNetwork", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adNetwork\", \"adNetwork\", reader)");
               throw exception;
            }

            if (zoneId == null) {
               JsonDataException exception = Util.missingProperty("zoneId", "zoneId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zoneId\", \"zoneId\", reader)");
               throw exception;
            }

            if (gapTime == null) {
               JsonDataException exception = Util.missingProperty("gapTime", "gapTime", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"gapTime\", \"gapTime\", reader)");
               throw exception;
            }

            if (timeout == null) {
               JsonDataException exception = Util.missingProperty("timeout", "timeout", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"timeout\", \"timeout\", reader)");
               throw exception;
            }

            // Unboxing cannot meet null here, because the variable holds either the FALSE
            // placeholder or a value already checked as non-null.
            boolean nativeVideoOnlyValue = nativeVideoOnly;
            if (nativeOptions == null) {
               JsonDataException exception = Util.missingProperty("options_", "options", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"options_\", \"options\", reader)");
               throw exception;
            }

            return new AdNetworkAdConfig.Native(adNetwork, zoneId, gapTime, timeout, nativeVideoOnlyValue, nativeOptions);
         }

         // Slow path, reached only when nativeVideoOnly was absent. The volatile field is read
         // once into a local so that the test and the use see the same value.
         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            // The signature is the six property types, then an int mask, then the marker class. If
            // the class's constructor changes shape, this lookup throws NoSuchMethodException,
            // which sneakyThrow passes on unchanged.
            constructor = AdNetworkAdConfig.Native.class.getDeclaredConstructor(new Class[]{AdNetwork.Name.class, String.class, Time.class, Time.class, Boolean.TYPE, AdOptions.Native.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "AdNetworkAdConfig.Native…his.constructorRef = it }");
         }

         // These checks repeat the required-property rules because the fast path above, where they
         // also run, was skipped.
         if (adNetwork == null) {
            JsonDataException exception = Util.missingProperty("adNetwork", "adNetwork", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adNetwork\", \"adNetwork\", reader)");
            throw exception;
         } else if (zoneId == null) {
            JsonDataException exception = Util.missingProperty("zoneId", "zoneId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zoneId\", \"zoneId\", reader)");
            throw exception;
         } else if (gapTime == null) {
            JsonDataException exception = Util.missingProperty("gapTime", "gapTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"gapTime\", \"gapTime\", reader)");
            throw exception;
         } else if (timeout == null) {
            JsonDataException exception = Util.missingProperty("timeout", "timeout", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"timeout\", \"timeout\", reader)");
            throw exception;
         } else if (nativeOptions == null) {
            JsonDataException exception = Util.missingProperty("options_", "options", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"options_\", \"options\", reader)");
            throw exception;
         } else {
            // For example, an object with all keys except nativeVideoOnly leaves mask at -1, so
            // bit 4 is set and the constructor applies its own default rather than the FALSE
            // placeholder. The trailing null fills the marker slot. Exceptions thrown by the
            // constructor itself arrive wrapped in InvocationTargetException.
            Object instance = constructor.newInstance(new Object[]{adNetwork, zoneId, gapTime, timeout, nativeVideoOnly, nativeOptions, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (AdNetworkAdConfig.Native)instance;
         }
      } catch (Throwable thrown) {
         // The try covers the whole body, so JsonDataException and IOException also leave this
         // method unchanged, not only reflection errors.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      // The cast runs before the null check. A null value passes the cast and reaches the
      // exception below, while an object of another type fails here with ClassCastException.
      AdNetworkAdConfig.Native config = (AdNetworkAdConfig.Native)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (config == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // nativeVideoOnly is written even when it equals its default, so output from this method,
         // when read back by fromJson, always takes the fast path with mask -17.
         writer.beginObject();
         writer.name("adNetwork");
         this.adNetworkAdapter.toJson(writer, config.getAdNetwork());
         writer.name("zoneId");
         this.zoneIdAdapter.toJson(writer, config.getZoneId());
         writer.name("gapTime");
         this.timeAdapter.toJson(writer, config.getGapTime());
         writer.name("timeout");
         this.timeAdapter.toJson(writer, config.getTimeout());
         writer.name("nativeVideoOnly");
         this.nativeVideoOnlyAdapter.toJson(writer, config.getNativeVideoOnly());
         writer.name("options");
         this.optionsAdapter.toJson(writer, config.getOptions());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 46 matches the character count of the label text.
      return StringHelper.build(46, "GeneratedJsonAdapter(AdNetworkAdConfig.Native)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows the reflective checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
