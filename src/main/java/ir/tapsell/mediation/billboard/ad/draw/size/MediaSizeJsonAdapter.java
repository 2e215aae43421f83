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
 * Both "portrait" and "landscape" are required and non-null. There is no defaults path.
 */
public final class MediaSizeJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter orientationSizeAdapter;

   public MediaSizeJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.f(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"portrait", "landscape"});
      Intrinsics.e(readerOptions, "of(\"portrait\", \"landscape\")");
      this.options = readerOptions;
      // A single adapter reads both orientations, since they share one type.
      JsonAdapter adapter = AdapterFactory.adapter(moshi, MediaSize.MediaOrientationSize.class, "portrait", "moshi.adapter(MediaSize.…, emptySet(), \"portrait\")");
      this.orientationSizeAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      Intrinsics.f(reader, "reader");
      reader.d();
      MediaSize.MediaOrientationSize portrait = null;
      MediaSize.MediaOrientationSize landscape = null;

      while(reader.q()) {
         int index = reader.u0(this.options);
         switch(index) {
         case -1:
            // Unknown keys are skipped so extra fields never fail the read.
            reader.y0();
            reader.z0();
            break;
         case 0:
            portrait = (MediaSize.MediaOrientationSize)this.orientationSizeAdapter.fromJson(reader);
            if (portrait == null) {
               JsonDataException exception = Util.w("portrait", "portrait", reader);
               Intrinsics.e(exception, "unexpectedNull(\"portrait\", \"portrait\", reader)");
               throw exception;
            }
            break;
         case 1:
            landscape = (MediaSize.MediaOrientationSize)this.orientationSizeAdapter.fromJson(reader);
            if (landscape == null) {
               JsonDataException exception = Util.w("landscape", "landscape", reader);
               Intrinsics.e(exception, "unexpectedNull(\"landscape\", \"landscape\", reader)");
               throw exception;
            }
         }
      }

      reader.o();
      // Portrait is checked first, so when both are missing the error names "portrait".
      if (portrait == null) {
         JsonDataException exception = Util.o("portrait", "portrait", reader);
         Intrinsics.e(exception, "missingProperty(\"portrait\", \"portrait\", reader)");
         throw exception;
      } else if (landscape == null) {
         JsonDataException exception = Util.o("landscape", "landscape", reader);
         Intrinsics.e(exception, "missingProperty(\"landscape\", \"landscape\", reader)");
         throw exception;
      } else {
         return new MediaSize(portrait, landscape);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) {
      MediaSize value_ = (MediaSize)value;
      Intrinsics.f(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.D("portrait");
         this.orientationSizeAdapter.toJson(writer, value_.portrait2);
         writer.D("landscape");
         this.orientationSizeAdapter.toJson(writer, value_.landscape2);
         writer.p();
      }
   }

   @Override
   public String toString() {
      return TemplateStrings.build(31, "GeneratedJsonAdapter(MediaSize)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
