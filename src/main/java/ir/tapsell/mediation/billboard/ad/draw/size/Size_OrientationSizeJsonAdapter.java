/*
 * Reads and writes Size.OrientationSize as a JSON object with width, height, dimensionRatio and
 * padding through Moshi. The constructor takes one adapter per value type from the given Moshi
 * instance, and fromJson and toJson share these adapters and the name table in options. fromJson
 * records which of the four names it saw in a bit mask. When all four appear it calls the public
 * constructor; otherwise it calls the Kotlin default-arguments constructor by reflection, so
 * absent properties get their declared defaults. That reflected constructor is looked up once and
 * cached in constructorRef.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Size_OrientationSizeJsonAdapter extends JsonAdapter {
    /**
     * Serves both width and height, since both values are DimensionSize.
     */
    public final JsonAdapter<DimensionSize> widthAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> dimensionRatioAdapter;
    public final JsonAdapter<Padding> paddingAdapter;
    /**
     * Filled lazily by the first object that lacks a property. It is volatile so a reference
     * stored by one thread is seen by others; two threads racing here just repeat the lookup.
     */
    public volatile Constructor<Size.OrientationSize> constructorRef;

    public Size_OrientationSizeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Name order fixes the indices selectName returns: width 0, height 1, dimensionRatio 2,
        // padding 3.
        JsonReader.Options readerOptions = JsonReader.Options.of("width", "height", "dimensionRatio", "padding");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"width\", \"height\",\n  \u2026mensionRatio\", \"padding\")");
        this.options = readerOptions;
        JsonAdapter<DimensionSize> dimensionAdapter = AdapterLookup.adapter(moshi, DimensionSize.class, "width", "moshi.adapter(DimensionS…ava, emptySet(), \"width\")");
        this.widthAdapter = dimensionAdapter;
        JsonAdapter<String> ratioAdapter = AdapterLookup.adapter(moshi, String.class, "dimensionRatio", "moshi.adapter(String::cl…ySet(), \"dimensionRatio\")");
        this.dimensionRatioAdapter = ratioAdapter;
        JsonAdapter<Padding> padAdapter = AdapterLookup.adapter(moshi, Padding.class, "padding", "moshi.adapter(Padding::c…   emptySet(), \"padding\")");
        this.paddingAdapter = padAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        // Any failure, including IOException, JsonDataException and reflection errors, is rethrown
        // unchanged through sneakyThrow. An exception thrown inside the constructor arrives
        // wrapped in InvocationTargetException.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each property read clears its bit; -16 means all four were present.
            int mask = -1;
            // No value read here is checked for null, so whatever the sub-adapters return, null
            // included, goes to the constructor.
            DimensionSize width = null;
            DimensionSize height = null;
            String dimensionRatio = null;
            Padding padding = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // A repeated name is read again and its later value wins. Names outside options
                // are skipped together with their values.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    padding = this.paddingAdapter.fromJson(jsonReader);
                                    mask &= ~8;
                                }
                            } else {
                                dimensionRatio = this.dimensionRatioAdapter.fromJson(jsonReader);
                                mask &= ~4;
                            }
                        } else {
                            height = this.widthAdapter.fromJson(jsonReader);
                            mask &= ~2;
                        }
                    } else {
                        width = this.widthAdapter.fromJson(jsonReader);
                        mask &= ~1;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Worked case: with only width and padding present, mask is -1 with bits 0 and 3
            // cleared, which is -10. Bits 1 and 2 stay set, so the reflective path runs and the
            // defaults constructor fills height and dimensionRatio.
            if (mask == -16) {
                return new Size.OrientationSize(width, height, dimensionRatio, padding);
            }
            Constructor<Size.OrientationSize> constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int receives the mask and the DefaultConstructorMarker parameter
                // receives null, matching the constructor shape Kotlin emits for default
                // arguments.
                Constructor<Size.OrientationSize> declaredConstructor = Size.OrientationSize.class.getDeclaredConstructor(DimensionSize.class, DimensionSize.class, String.class, Padding.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "Size.OrientationSize::cl…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            Size.OrientationSize newInstance = constructor.newInstance(width, height, dimensionRatio, padding, mask, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        Size.OrientationSize orientationSize = (Size.OrientationSize) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // All four names are always written, and each value is passed to its adapter even when it
        // is null; a null OrientationSize itself is rejected below.
        if (orientationSize != null) {
            jsonWriter.beginObject();
            jsonWriter.name("width");
            this.widthAdapter.toJson(jsonWriter, orientationSize.getWidth());
            jsonWriter.name("height");
            this.widthAdapter.toJson(jsonWriter, orientationSize.getHeight());
            jsonWriter.name("dimensionRatio");
            this.dimensionRatioAdapter.toJson(jsonWriter, orientationSize.getDimensionRatio());
            jsonWriter.name("padding");
            this.paddingAdapter.toJson(jsonWriter, orientationSize.getPadding());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // The number 42 equals the character count of the label string.
        return StringHelper.build(42, "GeneratedJsonAdapter(Size.OrientationSize)", "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
