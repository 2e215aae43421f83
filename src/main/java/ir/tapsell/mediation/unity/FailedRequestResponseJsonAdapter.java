/*
 * Converts FailedRequestResponse to and from a JSON object with the keys requestId and message.
 * fromJson matches each key against options, reads the value with the single string delegate,
 * fails at once on a null and skips unknown keys. After the object closes it checks that both keys
 * appeared. toJson writes requestId, then message, and refuses a null instance.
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

public final class FailedRequestResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public FailedRequestResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is requestId and index 1 is message; fromJson's branches rely on this order.
        JsonReader.Options of = JsonReader.Options.of("requestId", "message");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"requestId\", \"message\")");
        this.options = of;
        // One string delegate serves both fields, because both are plain strings.
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "requestId", "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
    }

    public FailedRequestResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String requestId = null;
        String message = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys return -1 and are skipped along with their values, so extra fields do
            // not break parsing.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                requestId = (String) this.stringAdapter.fromJson(jsonReader);
                // An explicit null for requestId fails immediately with the reader's path, rather
                // than being reported later as missing.
                if (requestId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("requestId", "requestId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"requestI…     \"requestId\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1 && (message = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                JsonDataException unexpectedNull2 = Util.unexpectedNull("message", "message", jsonReader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"message\"…       \"message\", reader)");
                throw unexpectedNull2;
            }
        }
        jsonReader.endObject();
        // requestId is checked first: {"message":"x"} reports requestId as missing, while
        // {"requestId":"1"} reports message.
        if (requestId == null) {
            JsonDataException missingProperty = Util.missingProperty("requestId", "requestId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"requestId\", \"requestId\", reader)");
            throw missingProperty;
        } else if (message != null) {
            return new FailedRequestResponse(requestId, message);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("message", "message", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"message\", \"message\", reader)");
            throw missingProperty2;
        }
    }

    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FailedRequestResponse failedRequestResponse = (FailedRequestResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null instance throws NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (failedRequestResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("requestId");
            this.stringAdapter.toJson(jsonWriter, (Object) failedRequestResponse.requestId);
            jsonWriter.name("message");
            this.stringAdapter.toJson(jsonWriter, (Object) failedRequestResponse.message);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringHelper.build(43, "GeneratedJsonAdapter(FailedRequestResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
