/*
 * Converts a SentryEventModel.ContextModel.OsModel to and from a JSON object with the keys name,
 * version, versionCode and rooted. versionCode is the only required key: it is read through a
 * primitive int adapter into a boxed local, and both a null read and a missing key throw
 * JsonDataException. name, version and rooted may be absent and then stay null. toJson writes all
 * four keys from fields a through d, boxing the int field c.
 */
package ir.tapsell.mediation.sentry.model;

import helpers.AdapterLookup;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class SentryEventModel_ContextModel_OsModelJsonAdapter extends JsonAdapter<SentryEventModel.ContextModel.OsModel> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Looked up for primitive int, matching the model's non-null int field c. name and version
     * share stringAdapter, and rooted uses the nullable Boolean adapter.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public SentryEventModel_ContextModel_OsModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 3 of this table are the values tested in the if-chain of fromJson, so the
        // names must keep this order.
        JsonReader.Options names = JsonReader.Options.of("name", "version", "versionCode", "rooted");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"name\", \"version\", \"v\u2026ionCode\",\n      \"rooted\")");
        this.options = names;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        this.intAdapter = AdapterLookup.adapter(moshi, int.class, "versionCode", "moshi.adapter(Int::class\u2026t(),\n      \"versionCode\")");
        this.booleanAdapter = AdapterLookup.adapter(moshi, Boolean.class, "rooted", "moshi.adapter(Boolean::c\u2026pe, emptySet(), \"rooted\")");
    }

    @Override
    public SentryEventModel.ContextModel.OsModel fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // versionCode is kept boxed so that null marks "not yet read". It is unboxed only in the
        // constructor call, after the check following the loop passes.
        Integer versionCode = null;
        String name = null;
        String version = null;
        Boolean rooted = null;
        // Each pass selects one member. The nested ifs act as a switch on its index, where -1
        // means an unknown key, and a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                rooted = this.booleanAdapter.fromJson(jsonReader);
                            }
                        } else {
                            versionCode = this.intAdapter.fromJson(jsonReader);
                            // An explicit null fails here at once with unexpectedNull. This is a
                            // different error from the missingProperty raised after the loop when
                            // the key never appears.
                            if (versionCode == null) {
                                JsonDataException error = Util.unexpectedNull("versionCode", "versionCode", jsonReader);
                                Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"versionC\u2026   \"versionCode\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        version = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    name = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"name":"n","versionCode":30} yields name "n", versionCode 30, and null for
        // version and rooted. Dropping versionCode gives missingProperty instead.
        if (versionCode != null) {
            return new SentryEventModel.ContextModel.OsModel(name, version, versionCode.intValue(), rooted);
        }
        JsonDataException error = Util.missingProperty("versionCode", "versionCode", jsonReader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"version\u2026ode\",\n            reader)");
        throw error;
    }

    /**
     * Writes fields a to d as name, version, versionCode and rooted, boxing the int c with
     * Integer.valueOf for the child adapter. A null model throws before beginObject, so nothing is
     * written.
     */
    @Override
    public void toJson(JsonWriter writer, SentryEventModel.ContextModel.OsModel osModel) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(osModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, osModel.name);
        writer.name("version");
        this.stringAdapter.toJson(writer, osModel.version);
        writer.name("versionCode");
        this.intAdapter.toJson(writer, Integer.valueOf(osModel.versionCode));
        writer.name("rooted");
        this.booleanAdapter.toJson(writer, osModel.rooted);
        writer.endObject();
    }

    /**
     * Returns a fixed label; the capacity 59 equals its length.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(59);
        sb.append("GeneratedJsonAdapter(SentryEventModel.ContextModel.OsModel)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
