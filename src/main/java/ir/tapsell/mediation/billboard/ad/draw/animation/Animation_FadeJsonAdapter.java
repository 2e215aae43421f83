/*
 * Converts Animation.Fade to and from a JSON object with a values list of floats and a config
 * object. Both keys are required and non-null: a JSON null fails while reading, and a missing key
 * fails once the object is closed, so every returned object was built from both. With no optional
 * fields there is no mask or reflective constructor, and errors from the reader propagate
 * directly.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Animation_FadeJsonAdapter extends JsonAdapter<Animation.Fade> {

    /**
     * selectName returns 0 for values and 1 for config, matching the branches in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<Float>> valuesAdapter;

    public final JsonAdapter<AnimationConfig> configAdapter;

    public Animation_FadeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("values", "config");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"values\", \"config\")");
        this.options = options;
        // Built from a parameterized List<Float> type so the elements are read as floats; the
        // empty set means no qualifier annotations apply.
        JsonAdapter<List<Float>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), SetsKt.emptySet(), "values");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…    emptySet(), \"values\")");
        this.valuesAdapter = adapter;
        JsonAdapter<AnimationConfig> adapter2 = AdapterLookup.adapter(moshi, AnimationConfig.class, "config", "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
        this.configAdapter = adapter2;
    }

    @Override
    public final Animation.Fade fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Float> values = null;
        AnimationConfig config = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are consumed whole, so later keys are still found.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                values = this.valuesAdapter.fromJson(reader);
                if (values == null) {
                    JsonDataException w = Util.unexpectedNull("values", "values", reader);
                    Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"values\",…        \"values\", reader)");
                    throw w;
                }
            } else if (index == 1) {
                config = this.configAdapter.fromJson(reader);
                if (config == null) {
                    JsonDataException w2 = Util.unexpectedNull("config", "config", reader);
                    Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"config\",…        \"config\", reader)");
                    throw w2;
                }
            }
        }
        // endObject runs before the presence checks, so a missing-property error is raised with
        // the reader already past the whole object.
        reader.endObject();
        // Missing values is reported before missing config, so an empty object {} fails naming
        // values.
        if (values == null) {
            JsonDataException o = Util.missingProperty("values", "values", reader);
            Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"values\", \"values\", reader)");
            throw o;
        }
        AnimationConfig animationConfig = config;
        if (config == null) {
            JsonDataException o2 = Util.missingProperty("config", "config", reader);
            Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"config\", \"config\", reader)");
            throw o2;
        }
        return new Animation.Fade(values, animationConfig);
    }

    @Override
    public final void toJson(JsonWriter writer, Animation.Fade value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("values");
        // Keys are written in the same order as the options table; a null Fade is refused above
        // rather than written.
        this.valuesAdapter.toJson(writer, value_.getValues());
        writer.name("config");
        this.configAdapter.toJson(writer, value_.getConfig());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 is the length of the name string.
        return StringHelper.build(36, "GeneratedJsonAdapter(Animation.Fade)",
                "StringBuilder(capacity).…builderAction).toString()");
    }
}
