/*
 * Converts between JSON objects and AdNetworkAdConfig.PreRoll using Moshi, with delegate adapters
 * resolved once in the constructor. fromJson matches keys by index through a nested if chain and
 * skips unknown keys. It throws on an explicit null for any property and, after the object ends,
 * on any of the five properties that never appeared. Because no property is optional, it always
 * builds the result through the plain constructor without reflection. toJson writes the five
 * properties back in a fixed order.
 */
package ir.tapsell.mediation.adnetwork;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.core.utils.common.Time;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class AdNetworkAdConfig_PreRollJsonAdapter extends JsonAdapter {
   public final JsonAdapter adNetworkAdapter;
   public final JsonAdapter optionsAdapter;
   /**
    * Name table whose positions 0 to 4 are the indexes tested in fromJson. Reordering it changes
    * which branch reads which key.
    */
   public final JsonReader.Options options;
   /**
    * Shared by gapTime and timeout, since both properties are Time values.
    */
   public final JsonAdapter timeAdapter;
   public final JsonAdapter zoneIdAdapter;

   public AdNetworkAdConfig_PreRollJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"adNetwork", "zoneId", "gapTime", "timeout", "options"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"adNetwork\", \"zoneId\"…    \"timeout\", \"options\")");
      this.options = names;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
      this.adNetworkAdapter = adapter;
      adapter = AdapterLookup.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
      this.zoneIdAdapter = adapter;
      adapter = AdapterLookup.adapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
      this.timeAdapter = adapter;
      // The options value here is read and written as AdOptions, not as the Native subtype.
      adapter = AdapterLookup.adapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");
      this.optionsAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // There is no mask and there are no default values, because every property is required and
      // the result always comes from the plain constructor.
      reader.beginObject();
      AdNetwork.Name adNetwork = null;
      Time gapTime = null;
      Time timeout = null;
      AdOptions adOptions = null;
      String zoneId = null;

      // Keys may come in any order, and a key that repeats overwrites its earlier value.
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // The nested tests dispatch on index. -1 means an unknown key; 0 through 4 are adNetwork,
         // zoneId, gapTime, timeout and options, in that order.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index == 4) {
                           adOptions = (AdOptions)this.optionsAdapter.fromJson(reader);
                           // An explicit null fails immediately with the reader's path, and is not
                           // deferred to the missing-property checks.
                           if (adOptions == null) {
                              JsonDataException exception = Util.unexpectedNull("options_", "options", reader);
                              Intrinsics.checkNotNullExpressionValue(exception, 
                                 "unexpectedNull(\"options_…       \"options\", reader)");
                              throw exception;
                           }
                        }
                     } else {
                        timeout = (Time)this.timeAdapter.fromJson(reader);
                        if (timeout == null) {
                           JsonDataException exception = Util.unexpectedNull("timeout", "timeout", reader);
                           Intrinsics.checkNotNullExpressionValue(exception, 
                              "unexpectedNull(\"timeout\"…       \"timeout\", reader)");
                           throw exception;
                        }
                     }
                  } else {
                     gapTime = (Time)this.timeAdapter.fromJson(reader);
                     if (gapTime == null) {
                        JsonDataException exception = Util.unexpectedNull("gapTime", "gapTime", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, 
                           "unexpectedNull(\"gapTime\"…       \"gapTime\", reader)");
                        throw exception;
                     }
                  }
               } else {
                  zoneId = (String)this.zoneIdAdapter.fromJson(reader);
                  if (zoneId == null) {
                     JsonDataException exception = Util.unexpectedNull("zoneId", "zoneId", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, 
                        "unexpectedNull(\"zoneId\",…        \"zoneId\", reader)");
                     throw exception;
                  }
               }
            } else {
               adNetwork = (AdNetwork.Name)this.adNetworkAdapter.fromJson(reader);
               if (adNetwork == null) {
                  JsonDataException exception = Util.unexpectedNull("adNetwork", "adNetwork", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, 
                     "unexpectedNull(\"adNetwor…     \"adNetwork\", reader)");
                  throw exception;
               }
            }
         } else {
            // Unknown name: skip it together with its value.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Checked in the order adNetwork, zoneId, gapTime, timeout, options. For example, an object
      // holding only adNetwork and options fails on zoneId.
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

      if (adOptions == null) {
         JsonDataException exception = Util.missingProperty("options_", "options", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"options_\", \"options\", reader)");
         throw exception;
      }

      // All five arguments are non-null at this point, as the checks above guarantee.
      return new AdNetworkAdConfig.PreRoll(adNetwork, zoneId, gapTime, timeout, adOptions);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      // Casting before the null check lets a null value reach the exception below, while an object
      // of another type fails here with ClassCastException.
      AdNetworkAdConfig.PreRoll preRoll = (AdNetworkAdConfig.PreRoll)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (preRoll == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every property is written every time, in the same order as the name table, so the
         // output can be read back by fromJson without a missing-property error.
         writer.beginObject();
         writer.name("adNetwork");
         this.adNetworkAdapter.toJson(writer, preRoll.getAdNetwork());
         writer.name("zoneId");
         this.zoneIdAdapter.toJson(writer, preRoll.getZoneId());
         writer.name("gapTime");
         this.timeAdapter.toJson(writer, preRoll.getGapTime());
         writer.name("timeout");
         this.timeAdapter.toJson(writer, preRoll.getTimeout());
         writer.name("options");
         this.optionsAdapter.toJson(writer, preRoll.getOptions());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 47 is the character count of the label.
      return StringHelper.build(47, "GeneratedJsonAdapter(AdNetworkAdConfig.PreRoll)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
