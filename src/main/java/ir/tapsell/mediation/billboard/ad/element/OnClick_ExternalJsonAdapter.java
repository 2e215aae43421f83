/*
 * Converts OnClick.External to and from a JSON object whose only property is url, using a String
 * adapter taken from Moshi. fromJson requires url to be present and non-null and skips any other
 * names. toJson writes just the url, so the inherited type field never appears in the JSON.
 */
package ir.tapsell.mediation.billboard.ad.element;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class OnClick_ExternalJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OnClick_ExternalJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A one-name table, so selectName returns 0 for url and -1 for anything else.
        JsonReader.Options readerOptions = JsonReader.Options.of("url");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"url\")");
        this.options = readerOptions;
        JsonAdapter<String> urlAdapter = AdapterLookup.adapter(moshi, String.class, "url", "moshi.adapter(String::cl… emptySet(),\n      \"url\")");
        this.stringAdapter = urlAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String url = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Short-circuit: the value is read only when index is 0, and the null check
                // applies to that read. If url appears twice, the last value is kept.
                if (index == 0 && (url = this.stringAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException error = Util.unexpectedNull("url", "url", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"url\", \"url\", reader)");
                    throw error;
                }
            } else {
                // Skipping both the name and the value keeps the reader positioned at the next
                // property.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An absent url, for example in an empty object, reaches missingProperty below instead of
        // building an External.
        if (url != null) {
            return new OnClick.External(url);
        }
        JsonDataException error = Util.missingProperty("url", "url", jsonReader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"url\", \"url\", reader)");
        throw error;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        OnClick.External external = (OnClick.External) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (external != null) {
            jsonWriter.beginObject();
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, external.url);
            jsonWriter.endObject();
            return;
        }
        // A null External is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 38 is the label's character count.
        return StringHelper.build(38, "GeneratedJsonAdapter(OnClick.External)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
