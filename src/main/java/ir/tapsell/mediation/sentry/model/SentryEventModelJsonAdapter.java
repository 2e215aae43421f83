/*
 * Converts a SentryEventModel to and from a JSON object with nine keys. The constructor looks up
 * one child adapter per field type from the given Moshi instance and builds the name table.
 * fromJson streams the object's members and dispatches each one by its index in that table,
 * holding each value in a local. It then checks the required values and calls the nine-argument
 * constructor. toJson writes the same keys in the same order from the model's fields a through i.
 * All fields are final and set once in the constructor, and both methods keep their working state
 * in locals.
 */
package ir.tapsell.mediation.sentry.model;

import helpers.AdapterLookup;

import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class SentryEventModelJsonAdapter extends JsonAdapter<SentryEventModel> {
    public final JsonAdapter<SentryEventModel.ContextModel> contextsAdapter;
    public final JsonAdapter<SentryEventModel.ExceptionModel> exceptionAdapter;
    public final JsonAdapter<Map<String, Object>> extraAdapter;
    /**
     * Name table for selectName. The position of each name is the case number in fromJson, so
     * inserting or reordering names shifts every case after it.
     */
    public final JsonReader.Options options;
    /**
     * String adapter used for platform and also reused for level and release, both when reading
     * and writing; message has its own String adapter.
     */
    public final JsonAdapter<String> platformAdapter;
    public final JsonAdapter<SentryEventModel.ModulesModel> modulesAdapter;
    public final JsonAdapter<String> messageAdapter;
    public final JsonAdapter<SentryEventModel.TagsModel> tagsAdapter;

    public SentryEventModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("platform", "level", "release", "tags", "message", "modules", "contexts", "extra", "exception");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"platform\", \"level\", \u2026s\", \"extra\", \"exception\")");
        this.options = names;
        // Child adapters are looked up once per adapter instance here, not on each read or write.
        this.platformAdapter = AdapterLookup.adapter(moshi, String.class, "platform", "moshi.adapter(String::cl\u2026ySet(),\n      \"platform\")");
        this.tagsAdapter = AdapterLookup.adapter(moshi, SentryEventModel.TagsModel.class, "tags", "moshi.adapter(SentryEven\u2026java, emptySet(), \"tags\")");
        this.messageAdapter = AdapterLookup.adapter(moshi, String.class, "message", "moshi.adapter(String::cl\u2026   emptySet(), \"message\")");
        this.modulesAdapter = AdapterLookup.adapter(moshi, SentryEventModel.ModulesModel.class, "modules", "moshi.adapter(SentryEven\u2026a, emptySet(), \"modules\")");
        this.contextsAdapter = AdapterLookup.adapter(moshi, SentryEventModel.ContextModel.class, "contexts", "moshi.adapter(SentryEven\u2026, emptySet(), \"contexts\")");
        // The extra map's type is built at runtime as Map<String, Object>, because a class literal
        // cannot carry type arguments; values are decoded by whatever adapter Moshi resolves for
        // Object.
        JsonAdapter<Map<String, Object>> adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), SetsKt.emptySet(), "extra");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026va), emptySet(), \"extra\")");
        this.extraAdapter = adapter;
        this.exceptionAdapter = AdapterLookup.adapter(moshi, SentryEventModel.ExceptionModel.class, "exception", "moshi.adapter(SentryEven\u2026 emptySet(), \"exception\")");
    }

    /**
     * Reads one JSON object into a SentryEventModel. Members may appear in any order. A repeated
     * key overwrites the earlier value, because each case only reassigns its local.
     */
    @Override
    public SentryEventModel fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Every local starts as null, which also marks "not seen yet" for the required-field
        // checks after the loop.
        String platform = null;
        String level = null;
        String release = null;
        SentryEventModel.TagsModel tagsModel = null;
        String message = null;
        SentryEventModel.ModulesModel modulesModel = null;
        SentryEventModel.ContextModel contextModel = null;
        Map<String, Object> map = null;
        SentryEventModel.ExceptionModel exceptionModel = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    platform = this.platformAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // before the rest of the object is read. An absent key is reported later as
                    // missingProperty instead.
                    if (platform != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("platform", "platform", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"platform\u2026      \"platform\", reader)");
                        throw error;
                    }
                case 1:
                    level = this.platformAdapter.fromJson(jsonReader);
                    if (level != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("level", "level", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"level\", \u2026vel\",\n            reader)");
                        throw error;
                    }
                case 2:
                    release = this.platformAdapter.fromJson(jsonReader);
                    if (release != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("release", "release", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"release\"\u2026       \"release\", reader)");
                        throw error;
                    }
                case 3:
                    tagsModel = this.tagsAdapter.fromJson(jsonReader);
                    if (tagsModel != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("tags", "tags", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"tags\", \"tags\",\n            reader)");
                        throw error;
                    }
                // message is optional: a null or absent value leaves it null and raises no error.
                case 4:
                    message = this.messageAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    modulesModel = this.modulesAdapter.fromJson(jsonReader);
                    if (modulesModel != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("modules", "modules", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"modules\"\u2026       \"modules\", reader)");
                        throw error;
                    }
                case 6:
                    contextModel = this.contextsAdapter.fromJson(jsonReader);
                    if (contextModel != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("contexts", "contexts", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"contexts\", \"contexts\", reader)");
                        throw error;
                    }
                case 7:
                    map = this.extraAdapter.fromJson(jsonReader);
                    if (map != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("extra", "extra", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"extra\",\n\u2026         \"extra\", reader)");
                        throw error;
                    }
                // exception is also optional and passes through as null when null or absent.
                case 8:
                    exceptionModel = this.exceptionAdapter.fromJson(jsonReader);
                    break;
            }
        }
        // Consumes the closing brace, so the reader sits just past this object even if one of the
        // checks below throws.
        jsonReader.endObject();
        // Required keys are checked in a fixed order, so when several are missing only the first
        // one in this chain is reported. For an object holding only "level", the error names
        // platform.
        if (platform == null) {
            JsonDataException error = Util.missingProperty("platform", "platform", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"platform\", \"platform\", reader)");
            throw error;
        } else if (level == null) {
            JsonDataException error = Util.missingProperty("level", "level", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"level\", \"level\", reader)");
            throw error;
        } else if (release == null) {
            JsonDataException error = Util.missingProperty("release", "release", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"release\", \"release\", reader)");
            throw error;
        } else if (tagsModel == null) {
            JsonDataException error = Util.missingProperty("tags", "tags", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"tags\", \"tags\", reader)");
            throw error;
        } else if (modulesModel == null) {
            JsonDataException error = Util.missingProperty("modules", "modules", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"modules\", \"modules\", reader)");
            throw error;
        } else if (contextModel == null) {
            JsonDataException error = Util.missingProperty("contexts", "contexts", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"contexts\", \"contexts\", reader)");
            throw error;
        } else if (map != null) {
            return new SentryEventModel(platform, level, release, tagsModel, message, modulesModel, contextModel, map, exceptionModel);
        } else {
            JsonDataException error = Util.missingProperty("extra", "extra", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"extra\", \"extra\", reader)");
            throw error;
        }
    }

    /**
     * Always writes all nine keys in table order, including message and exception when their
     * fields hold null; how a null is rendered is left to the child adapter. A null model is
     * rejected with a NullPointerException before anything is written.
     */
    @Override
    public void toJson(JsonWriter writer, SentryEventModel sentryEventModel) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(sentryEventModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("platform");
        // Fields map to keys by position: a platform, b level, c release, d tags, e message, f
        // modules, g contexts, h extra, i exception. This is the same order as the constructor
        // arguments in fromJson.
        this.platformAdapter.toJson(writer, sentryEventModel.platform);
        writer.name("level");
        this.platformAdapter.toJson(writer, sentryEventModel.level);
        writer.name("release");
        this.platformAdapter.toJson(writer, sentryEventModel.release);
        writer.name("tags");
        this.tagsAdapter.toJson(writer, sentryEventModel.tags);
        writer.name("message");
        this.messageAdapter.toJson(writer, sentryEventModel.message);
        writer.name("modules");
        this.modulesAdapter.toJson(writer, sentryEventModel.modules);
        writer.name("contexts");
        this.contextsAdapter.toJson(writer, sentryEventModel.contexts);
        writer.name("extra");
        this.extraAdapter.toJson(writer, sentryEventModel.extra);
        writer.name("exception");
        this.exceptionAdapter.toJson(writer, sentryEventModel.exception);
        writer.endObject();
    }

    /**
     * Returns a fixed label. The capacity 38 equals its length, so the builder never has to grow.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(SentryEventModel)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
