/*
 * Moshi adapter that reads and writes BillboardNativeAdShowInfo as a JSON object with a
 * mediationAdId string and a nested content object. The nested object is handled by the adapter
 * Moshi resolves for BillboardNativeAdContent, so that adapter's rules apply inside it. Both keys
 * are required. An explicit null fails as soon as it is read, while an absent key is reported
 * after the object closes, with mediationAdId checked before content.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillboardNativeAdShowInfoJsonAdapter extends JsonAdapter {
   public final JsonAdapter contentAdapter;
   public final JsonAdapter mediationAdIdAdapter;
   /**
    * Index 0 is mediationAdId and 1 is content; this order must stay aligned with the switch
    * cases.
    */
   public final JsonReader.Options options;

   public BillboardNativeAdShowInfoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("mediationAdId", "content");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"mediationAdId\", \"content\")");
      this.options = options;
      JsonAdapter jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "mediationAdId");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl…),\n      \"mediationAdId\")");
      this.mediationAdIdAdapter = jsonAdapter;
      // Nested content is delegated to Moshi's adapter for BillboardNativeAdContent, which
      // enforces its own required adId.
      jsonAdapter = moshi.adapter(BillboardNativeAdContent.class, SetsKt.emptySet(), "content");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(BillboardN…a, emptySet(), \"content\")");
      this.contentAdapter = jsonAdapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String mediationAdId = null;
      BillboardNativeAdContent content = null;

      // Keys may arrive in any order; unknown keys are skipped together with their values.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            mediationAdId = (String)this.mediationAdIdAdapter.fromJson(reader);
            if (mediationAdId == null) {
               JsonDataException exception = Util.unexpectedNull("mediationAdId", "mediationAdId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mediatio… \"mediationAdId\", reader)");
               throw exception;
            }
            break;
         case 1:
            // A JSON null for content fails immediately rather than producing an info with no
            // content.
            content = (BillboardNativeAdContent)this.contentAdapter.fromJson(reader);
            if (content == null) {
               JsonDataException exception = Util.unexpectedNull("content", "content", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"content\", \"content\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // If both keys are missing, only mediationAdId is reported, because it is checked first.
      if (mediationAdId == null) {
         JsonDataException exception = Util.missingProperty("mediationAdId", "mediationAdId", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mediati… \"mediationAdId\", reader)");
         throw exception;
      } else if (content == null) {
         JsonDataException exception = Util.missingProperty("content", "content", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"content\", \"content\", reader)");
         throw exception;
      } else {
         return new BillboardNativeAdShowInfo(mediationAdId, content);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      BillboardNativeAdShowInfo info = (BillboardNativeAdShowInfo) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; wrap the adapter in nullSafe() to write nulls.
      if (info == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Writes mediationAdId and then content, with content serialized as a nested object by
         // the content adapter.
         writer.beginObject();
         writer.name("mediationAdId");
         this.mediationAdIdAdapter.toJson(writer, info.mediationAdId);
         writer.name("content");
         this.contentAdapter.toJson(writer, info.content);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 47 is the label's length and is used as the builder's capacity.
      String result = new StringBuilder(47).append("GeneratedJsonAdapter(BillboardNativeAdShowInfo)").toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
