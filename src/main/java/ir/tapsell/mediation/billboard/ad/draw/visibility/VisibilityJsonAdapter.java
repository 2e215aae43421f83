/*
 * Converts Visibility to and from a JSON object with boolean portrait and landscape properties
 * through Moshi. One Boolean adapter, fetched for the primitive type, reads and writes both
 * values. Both properties are required on read: an explicit null fails immediately, and an absent
 * one fails after the object is closed. toJson writes portrait then landscape, with FieldWriter
 * covering the middle of that sequence.
 */
package ir.tapsell.mediation.billboard.ad.draw.visibility;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;
import helpers.FieldWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class VisibilityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;

    public VisibilityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices from selectName: portrait 0, landscape 1.
        JsonReader.Options readerOptions = JsonReader.Options.of("portrait", "landscape");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"portrait\", \"landscape\")");
        this.options = readerOptions;
        JsonAdapter<Boolean> flagAdapter = AdapterLookup.adapter(moshi, Boolean.TYPE, "portrait", "moshi.adapter(Boolean::c…ySet(),\n      \"portrait\")");
        this.booleanAdapter = flagAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Boolean portrait = null;
        Boolean landscape = null;
        while (jsonReader.hasNext()) {
            // A repeated name overwrites the earlier value, and unknown names are skipped together
            // with their values.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment sits inside the condition, so landscape is read only for
                    // index 1 and the null check sees the value just read.
                    if (index == 1 && (landscape = this.booleanAdapter.fromJson(jsonReader)) == null) {
                        JsonDataException error = Util.unexpectedNull("landscape", "landscape", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"landscap…     \"landscape\", reader)");
                        throw error;
                    }
                } else if ((portrait = this.booleanAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException error = Util.unexpectedNull("portrait", "portrait", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"portrait…      \"portrait\", reader)");
                    throw error;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in this order, so when both properties are missing the error names portrait.
        if (portrait == null) {
            JsonDataException error = Util.missingProperty("portrait", "portrait", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"portrait\", \"portrait\", reader)");
            throw error;
        }
        // Unboxing comes only after the null check above, so portrait is non-null here.
        boolean booleanValue = portrait.booleanValue();
        if (landscape != null) {
            // For example, {"portrait": true, "landscape": false} gives Visibility(portrait=true,
            // landscape=false). The arguments follow the constructor's portrait-first order.
            return new Visibility(booleanValue, landscape.booleanValue());
        }
        JsonDataException error = Util.missingProperty("landscape", "landscape", jsonReader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"landscape\", \"landscape\", reader)");
        throw error;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        Visibility visibility = (Visibility) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (visibility != null) {
            jsonWriter.beginObject();
            jsonWriter.name("portrait");
            // Writes the portrait value, then the "landscape" name.
            FieldWriter.write(visibility.portrait, this.booleanAdapter, jsonWriter, "landscape");
            // Supplies the value for the landscape name that FieldWriter just wrote, so these two
            // calls must stay in this order.
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(visibility.landscape));
            jsonWriter.endObject();
            return;
        }
        // A null Visibility is refused instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 32 matches the character count of the label.
        return StringHelper.build(32, "GeneratedJsonAdapter(Visibility)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
