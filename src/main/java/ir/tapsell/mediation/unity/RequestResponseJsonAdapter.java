/*
 * Converts RequestResponse to and from a JSON object with the keys requestId and adId. fromJson
 * matches each key against options, reads the value with the shared string delegate, rejects an
 * explicit null straight away and skips unknown keys. After the object closes it confirms that
 * both keys were present. toJson writes requestId, then adId, and refuses a null instance.
 */
package ir.tapsell.mediation.unity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class RequestResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public RequestResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is requestId and index 1 is adId, matching the branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("requestId", "adId");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"requestId\", \"adId\")");
        this.options = of;
        // One string delegate handles both fields.
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "requestId", "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
    }

    public RequestResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String requestId = null;
        String adId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A key not in options yields -1 and is skipped with its value.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                requestId = (String) this.stringAdapter.fromJson(jsonReader);
                // An explicit null for requestId fails right away instead of being reported later
                // as missing.
                if (requestId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("requestId", "requestId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"requestI…     \"requestId\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                adId = (String) this.stringAdapter.fromJson(jsonReader);
                // A null adId also fails at once; if a key repeats, the later value replaces the
                // earlier one.
                if (adId == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("adId", "adId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"adId\", \"adId\",\n            reader)");
                    throw unexpectedNull2;
                }
            }
        }
        jsonReader.endObject();
        // requestId is checked first: {"adId":"a"} reports requestId as missing, while
        // {"requestId":"r"} reports adId.
        if (requestId == null) {
            JsonDataException missingProperty = Util.missingProperty("requestId", "requestId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"requestId\", \"requestId\", reader)");
            throw missingProperty;
        } else if (adId != null) {
            return new RequestResponse(requestId, adId);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("adId", "adId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"adId\", \"adId\", reader)");
            throw missingProperty2;
        }
    }

    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RequestResponse requestResponse = (RequestResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null instance throws NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (requestResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("requestId");
            this.stringAdapter.toJson(jsonWriter, (Object) requestResponse.requestId);
            jsonWriter.name("adId");
            this.stringAdapter.toJson(jsonWriter, (Object) requestResponse.adId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringHelper.build(37, "GeneratedJsonAdapter(RequestResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
