/*
 * Converts FailedShowResponse to and from a JSON object with the keys adId and message. fromJson
 * matches each key against options, reads the value with the shared string delegate, rejects nulls
 * immediately and skips unknown keys. After the object ends it verifies that both keys were
 * present. toJson writes adId, then message, and refuses a null instance.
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

public final class FailedShowResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public FailedShowResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is adId and index 1 is message; the branches in fromJson test these numbers.
        JsonReader.Options of = JsonReader.Options.of("adId", "message");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"adId\", \"message\")");
        this.options = of;
        // A single string delegate is reused for both fields.
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "adId", "moshi.adapter(String::cl…emptySet(),\n      \"adId\")");
    }

    public FailedShowResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String adId = null;
        String message = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A key not in options yields -1; its name and value are skipped.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                adId = (String) this.stringAdapter.fromJson(jsonReader);
                // A JSON null for adId throws at once, naming the field and the reader's path.
                if (adId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("adId", "adId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"adId\", \"adId\",\n            reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1 && (message = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                JsonDataException unexpectedNull2 = Util.unexpectedNull("message", "message", jsonReader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"message\"…       \"message\", reader)");
                throw unexpectedNull2;
            }
        }
        jsonReader.endObject();
        // adId is checked before message, so {} reports adId as missing and {"adId":"a"} reports
        // message.
        if (adId == null) {
            JsonDataException missingProperty = Util.missingProperty("adId", "adId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"adId\", \"adId\", reader)");
            throw missingProperty;
        } else if (message != null) {
            return new FailedShowResponse(adId, message);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("message", "message", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"message\", \"message\", reader)");
            throw missingProperty2;
        }
    }

    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FailedShowResponse failedShowResponse = (FailedShowResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null instance throws NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (failedShowResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("adId");
            this.stringAdapter.toJson(jsonWriter, (Object) failedShowResponse.adId);
            jsonWriter.name("message");
            this.stringAdapter.toJson(jsonWriter, (Object) failedShowResponse.message);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringHelper.build(40, "GeneratedJsonAdapter(FailedShowResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
