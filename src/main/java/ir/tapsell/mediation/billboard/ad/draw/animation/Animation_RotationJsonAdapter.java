/*
 * Converts Animation.Rotation to and from a JSON object with values, pivotX, pivotY and config.
 * values and config are required and non-null, while pivotX and pivotY are optional floats whose
 * JSON null is still an error. A bit mask records which pivots were read. When both were, the
 * plain constructor gets the unboxed floats; when either was absent, a six-parameter constructor
 * found by reflection and cached receives the mask so the missing pivot can take its default. The
 * required keys are checked on both paths, and toJson writes all four keys.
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
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Animation_RotationJsonAdapter extends JsonAdapter<Animation.Rotation> {

    public final JsonReader.Options options;

    public final JsonAdapter<List<Float>> valuesAdapter;

    /**
     * One adapter for primitive float, shared by pivotX and pivotY.
     */
    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<AnimationConfig> configAdapter;

    /**
     * Cached six-parameter constructor, volatile so a value stored by one thread is seen by
     * others.
     */
    public volatile Constructor<Animation.Rotation> constructorRef;

    public Animation_RotationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("values", "pivotX", "pivotY", "config");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"values\", \"pivotX\", \"pivotY\",\n      \"config\")");
        this.options = options;
        JsonAdapter<List<Float>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), SetsKt.emptySet(), "values");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…    emptySet(), \"values\")");
        this.valuesAdapter = adapter;
        JsonAdapter<Float> adapter2 = AdapterLookup.adapter(moshi, Float.TYPE, "pivotX", "moshi.adapter(Float::cla…ptySet(),\n      \"pivotX\")");
        this.floatAdapter = adapter2;
        JsonAdapter<AnimationConfig> adapter3 = AdapterLookup.adapter(moshi, AnimationConfig.class, "config", "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
        this.configAdapter = adapter3;
    }

    @Override
    public final Animation.Rotation fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<Float> values = null;
            // 0.0f is only a placeholder that keeps the boxed values non-null. When a pivot is
            // absent its mask bit stays set, and the mask constructor decides the value instead.
            Float pivotX = Float.valueOf(0.0f);
            Float pivotY = Float.valueOf(0.0f);
            AnimationConfig config = null;
            // Bit 1 is pivotX and bit 2 is pivotY. values and config are required, so they get no
            // bits.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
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
                    // A JSON null pivot is rejected here rather than falling back to the
                    // placeholder.
                    pivotX = this.floatAdapter.fromJson(reader);
                    if (pivotX == null) {
                        JsonDataException w2 = Util.unexpectedNull("pivotX", "pivotX", reader);
                        Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"pivotX\",…X\",\n              reader)");
                        throw w2;
                    }
                    mask &= -3;
                } else if (index == 2) {
                    pivotY = this.floatAdapter.fromJson(reader);
                    if (pivotY == null) {
                        JsonDataException w3 = Util.unexpectedNull("pivotY", "pivotY", reader);
                        Intrinsics.checkNotNullExpressionValue(w3, "unexpectedNull(\"pivotY\",…Y\",\n              reader)");
                        throw w3;
                    }
                    mask &= -5;
                } else if (index == 3) {
                    config = this.configAdapter.fromJson(reader);
                    if (config == null) {
                        JsonDataException w4 = Util.unexpectedNull("config", "config", reader);
                        Intrinsics.checkNotNullExpressionValue(w4, "unexpectedNull(\"config\",…        \"config\", reader)");
                        throw w4;
                    }
                }
            }
            reader.endObject();
            // Both pivots read gives -1 & -3 & -5 = -7.
            if (mask == -7) {
                if (values == null) {
                    JsonDataException o = Util.missingProperty("values", "values", reader);
                    Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"values\", \"values\", reader)");
                    throw o;
                }
                // Unboxing cannot meet null here, since every assignment to the pivots was
                // null-checked.
                float f = pivotX.floatValue();
                float f2 = pivotY.floatValue();
                AnimationConfig animationConfig = config;
                if (config == null) {
                    JsonDataException o2 = Util.missingProperty("config", "config", reader);
                    Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"config\", \"config\", reader)");
                    throw o2;
                }
                return new Animation.Rotation(values, f, f2, animationConfig);
            }
            // Example: {"values":[0,360],"config":{...}} with no pivots leaves the mask at -1, so
            // both bits are set and the constructor applies both defaults. Giving only pivotX
            // yields -3.
            Constructor<Animation.Rotation> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class<Animation.Rotation> cls = Animation.Rotation.class;
                // The parameter types must match the target constructor exactly: the four fields
                // in order, then the int mask and the marker class. A mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException, which rethrow passes on.
                Class[] clsArr = new Class[6];
                clsArr[0] = List.class;
                clsArr[1] = Float.TYPE;
                clsArr[2] = Float.TYPE;
                clsArr[3] = AnimationConfig.class;
                clsArr[4] = Integer.TYPE;
                clsArr[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                localConstructor = cls.getDeclaredConstructor(clsArr);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "Animation.Rotation::clas…his.constructorRef = it }");
            }
            // The required keys are checked after the lookup, so a first read missing values still
            // caches the constructor before failing; values is reported before config.
            if (values == null) {
                JsonDataException o3 = Util.missingProperty("values", "values", reader);
                Intrinsics.checkNotNullExpressionValue(o3, "missingProperty(\"values\", \"values\", reader)");
                throw o3;
            } else if (config != null) {
                // The pivots are passed boxed here, and the trailing null fills the marker slot.
                Animation.Rotation newInstance = localConstructor.newInstance(values, pivotX, pivotY, config, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return newInstance;
            } else {
                JsonDataException o4 = Util.missingProperty("config", "config", reader);
                Intrinsics.checkNotNullExpressionValue(o4, "missingProperty(\"config\", \"config\", reader)");
                throw o4;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Animation.Rotation value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("values");
        this.valuesAdapter.toJson(writer, value_.getValues());
        writer.name("pivotX");
        // The pivots are boxed for the shared float adapter; the primitive getters cannot supply
        // null.
        this.floatAdapter.toJson(writer, Float.valueOf(value_.getPivotX()));
        writer.name("pivotY");
        this.floatAdapter.toJson(writer, Float.valueOf(value_.getPivotY()));
        writer.name("config");
        this.configAdapter.toJson(writer, value_.getConfig());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 40 is the length of the name string.
        return StringHelper.build(40, "GeneratedJsonAdapter(Animation.Rotation)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Passes checked I/O and reflection exceptions through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast lets the caught throwable leave unchanged, so callers see
        // NoSuchMethodException or JsonDataException as themselves.
        throw (T) thrown;
    }
}
