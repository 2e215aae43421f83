/*
 * Converts OnClick.Internal to and from a JSON object with a single action property, read through
 * an InternalAction adapter obtained from Moshi. fromJson demands a non-null action and ignores
 * other names. toJson writes only the action, never the type field inherited from OnClick. It
 * mirrors the External adapter, with an enum in place of the url string.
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

public final class OnClick_InternalJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<OnClick.Internal.InternalAction> actionAdapter;

    public OnClick_InternalJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName gives 0 for action and -1 for every other name.
        JsonReader.Options readerOptions = JsonReader.Options.of("action");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"action\")");
        this.options = readerOptions;
        JsonAdapter<OnClick.Internal.InternalAction> internalActionAdapter = AdapterLookup.adapter(moshi, OnClick.Internal.InternalAction.class, "action", "moshi.adapter(OnClick.In…va, emptySet(), \"action\")");
        this.actionAdapter = internalActionAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        OnClick.Internal.InternalAction internalAction = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The assignment in the condition reads action only for index 0. A JSON null there
                // raises unexpectedNull at once, and a later repeat of the name replaces an
                // earlier value.
                if (index == 0 && (internalAction = this.actionAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException error = Util.unexpectedNull("action", "action", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"action\",…        \"action\", reader)");
                    throw error;
                }
            } else {
                // Unknown names are consumed together with their values, so the loop resumes on
                // the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An object without action, such as an empty one, falls through to missingProperty.
        if (internalAction != null) {
            return new OnClick.Internal(internalAction);
        }
        JsonDataException error = Util.missingProperty("action", "action", jsonReader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"action\", \"action\", reader)");
        throw error;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        OnClick.Internal internal = (OnClick.Internal) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (internal != null) {
            jsonWriter.beginObject();
            jsonWriter.name("action");
            // The enum value is handed to the action adapter, which decides its JSON form.
            this.actionAdapter.toJson(jsonWriter, internal.action);
            jsonWriter.endObject();
            return;
        }
        // Writing a null Internal throws instead of emitting JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 38 is the character count of the label.
        return StringHelper.build(38, "GeneratedJsonAdapter(OnClick.Internal)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
