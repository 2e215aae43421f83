/*
 * Reads and writes MediaSize as a JSON object with two required keys, portrait and landscape, each
 * a nested object handled by the MediaSize.MediaOrientationSize adapter. fromJson collects both
 * values, skips unknown keys, and builds the MediaSize only once both are non-null, so there is no
 * defaults path and no reflection. toJson emits portrait and then landscape from the model's typed
 * fields.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MediaSizeJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * A single adapter serves both orientations; it is obtained once under the portrait key's name
    * and reused for landscape.
    */
   public final JsonAdapter orientationSizeAdapter;

   public MediaSizeJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"portrait", "landscape"});
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"portrait\", \"landscape\")");
      this.options = readerOptions;
      JsonAdapter adapter = AdapterLookup.adapter(moshi, MediaSize.MediaOrientationSize.class, "portrait", "moshi.adapter(MediaSize.…, emptySet(), \"portrait\")");
      this.orientationSizeAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Null means "not yet read"; a JSON null for either key is rejected immediately, so null
      // here only ever means the key was absent.
      MediaSize.MediaOrientationSize portrait = null;
      MediaSize.MediaOrientationSize landscape = null;

      while(reader.hasNext()) {
         // Index 0 is portrait and index 1 is landscape, following the order given to options.
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // Delegates the whole nested object, including its own missing or default fields, to
            // the orientation adapter.
            portrait = (MediaSize.MediaOrientationSize)this.orientationSizeAdapter.fromJson(reader);
            if (portrait == null) {
               JsonDataException exception = Util.unexpectedNull("portrait", "portrait", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"portrait\", \"portrait\", reader)");
               throw exception;
            }
            break;
         case 1:
            landscape = (MediaSize.MediaOrientationSize)this.orientationSizeAdapter.fromJson(reader);
            if (landscape == null) {
               JsonDataException exception = Util.unexpectedNull("landscape", "landscape", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"landscape\", \"landscape\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Portrait is checked first, so when both keys are missing the error names portrait only.
      if (portrait == null) {
         JsonDataException exception = Util.missingProperty("portrait", "portrait", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"portrait\", \"portrait\", reader)");
         throw exception;
      } else if (landscape == null) {
         JsonDataException exception = Util.missingProperty("landscape", "landscape", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"landscape\", \"landscape\", reader)");
         throw exception;
      } else {
         return new MediaSize(portrait, landscape);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      MediaSize value_ = (MediaSize)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null MediaSize is rejected instead of being written as JSON null; callers must use
      // nullSafe() to allow it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("portrait");
         // Uses the typed fields rather than getPortrait and getLandscape, so the written values
         // are exactly the ones that equals compares.
         this.orientationSizeAdapter.toJson(writer, value_.portrait2);
         writer.name("landscape");
         this.orientationSizeAdapter.toJson(writer, value_.landscape2);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringHelper.build(31, "GeneratedJsonAdapter(MediaSize)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
