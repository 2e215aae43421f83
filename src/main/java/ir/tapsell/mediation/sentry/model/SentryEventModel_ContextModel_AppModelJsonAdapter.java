/*
 * Converts a SentryEventModel.ContextModel.AppModel to and from a JSON object with six optional
 * keys. Three shared child adapters cover every field by type: one String adapter for name,
 * packageName and versionName, one Long adapter for versionCode, and one Integer adapter for
 * minSdk and targetSdk. fromJson never throws for a missing or null key, because each absent value
 * simply stays null in the model. toJson emits all six keys in table order from fields a through
 * f.
 */
package ir.tapsell.mediation.sentry.model;

import helpers.AdapterLookup;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SentryEventModel_ContextModel_AppModelJsonAdapter extends JsonAdapter<SentryEventModel.ContextModel.AppModel> {
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public SentryEventModel_ContextModel_AppModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Case numbers 0 to 5 in fromJson are positions in this table, so the names must keep this
        // order.
        JsonReader.Options names = JsonReader.Options.of("name", "packageName", "versionName", "versionCode", "minSdk", "targetSdk");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"name\", \"packageName\"\u2026\", \"minSdk\", \"targetSdk\")");
        this.options = names;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        // versionCode is read as a boxed Long, so values beyond int range fit. minSdk and
        // targetSdk are boxed Integers that share one adapter.
        this.longAdapter = AdapterLookup.adapter(moshi, Long.class, "versionCode", "moshi.adapter(Long::clas\u2026mptySet(), \"versionCode\")");
        this.integerAdapter = AdapterLookup.adapter(moshi, Integer.class, "minSdk", "moshi.adapter(Int::class\u2026    emptySet(), \"minSdk\")");
    }

    @Override
    public SentryEventModel.ContextModel.AppModel fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The locals are declared in a different order from the table, but each case assigns by
        // name and the constructor call passes them in table order.
        String name = null;
        String versionName = null;
        String packageName = null;
        Long versionCode = null;
        Integer minSdk = null;
        Integer targetSdk = null;
        // Each pass consumes one member. A repeated key overwrites the earlier value, and a null
        // from a child adapter is stored without a check.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    packageName = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    versionName = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    versionCode = this.longAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    minSdk = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    targetSdk = this.integerAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"name":"X","minSdk":21} gives name "X", minSdk 21 and null for the other four
        // fields.
        return new SentryEventModel.ContextModel.AppModel(name, packageName, versionName, versionCode, minSdk, targetSdk);
    }

    /**
     * Writes fields a to f as name, packageName, versionName, versionCode, minSdk and targetSdk. A
     * null model throws before anything is written.
     */
    @Override
    public void toJson(JsonWriter writer, SentryEventModel.ContextModel.AppModel appModel) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(appModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, appModel.name);
        writer.name("packageName");
        this.stringAdapter.toJson(writer, appModel.packageName);
        writer.name("versionName");
        this.stringAdapter.toJson(writer, appModel.versionName);
        writer.name("versionCode");
        this.longAdapter.toJson(writer, appModel.versionCode);
        writer.name("minSdk");
        this.integerAdapter.toJson(writer, appModel.minSdk);
        writer.name("targetSdk");
        this.integerAdapter.toJson(writer, appModel.targetSdk);
        writer.endObject();
    }

    /**
     * Returns a fixed label; the capacity 60 equals its length.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(60);
        sb.append("GeneratedJsonAdapter(SentryEventModel.ContextModel.AppModel)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
