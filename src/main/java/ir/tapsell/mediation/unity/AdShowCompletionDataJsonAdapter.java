/*
 * Reads and writes AdShowCompletionData as a JSON object with the keys adId and completionState.
 * fromJson maps each key, by its index in options, to stringAdapter or completionStateAdapter,
 * rejects nulls as soon as they are read and skips unknown keys. After the object closes it checks
 * that both keys were seen. toJson writes the two keys in a fixed order. The delegates are
 * obtained once in the constructor and reused on every call.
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

import state.AdShowCompletionState;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class AdShowCompletionDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter completionStateAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public AdShowCompletionDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is adId and index 1 is completionState; the branches in fromJson depend on this
        // order.
        JsonReader.Options of = JsonReader.Options.of("adId", "completionState");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"adId\", \"completionState\")");
        this.options = of;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "adId", "moshi.adapter(String::cl…emptySet(),\n      \"adId\")");
        // How a completion state is spelled in JSON is decided entirely by this delegate, both
        // when reading and when writing.
        this.completionStateAdapter = AdapterLookup.adapter(moshi, AdShowCompletionState.class, "completionState", "moshi.adapter(AdShowComp…Set(), \"completionState\")");
    }

    public AdShowCompletionData fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String adId = null;
        AdShowCompletionState adShowCompletionState = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 marks a key not in options; its name and value are skipped so the parse carries
            // on.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // If adId appears more than once, the later value wins; a null value throws at
                // once.
                adId = (String) this.stringAdapter.fromJson(jsonReader);
                if (adId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("adId", "adId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"adId\", \"adId\",\n            reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1 && (adShowCompletionState = (AdShowCompletionState) this.completionStateAdapter.fromJson(jsonReader)) == null) {
                JsonDataException unexpectedNull2 = Util.unexpectedNull("completionState", "completionState", jsonReader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"completi…completionState\", reader)");
                throw unexpectedNull2;
            }
        }
        jsonReader.endObject();
        // adId is checked before completionState, so an empty object {} reports adId as the
        // missing property.
        if (adId == null) {
            JsonDataException missingProperty = Util.missingProperty("adId", "adId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"adId\", \"adId\", reader)");
            throw missingProperty;
        } else if (adShowCompletionState != null) {
            return new AdShowCompletionData(adId, adShowCompletionState);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("completionState", "completionState", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"complet…completionState\", reader)");
            throw missingProperty2;
        }
    }

    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AdShowCompletionData adShowCompletionData = (AdShowCompletionData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws NullPointerException; wrap the adapter with nullSafe() to allow
        // writing null.
        if (adShowCompletionData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("adId");
            this.stringAdapter.toJson(jsonWriter, (Object) adShowCompletionData.adId);
            jsonWriter.name("completionState");
            this.completionStateAdapter.toJson(jsonWriter, (Object) adShowCompletionData.completionState);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringHelper.build(42, "GeneratedJsonAdapter(AdShowCompletionData)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
