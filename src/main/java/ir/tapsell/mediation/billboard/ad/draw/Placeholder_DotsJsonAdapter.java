/*
 * Converts Placeholder.Dots to and from a JSON object holding color, backgroundColor and size,
 * with both colors going through a single shared Color.Json adapter. Reading collects the three
 * values and clears a mask bit for each of backgroundColor and size that is found. It builds the
 * object directly when both were found, and otherwise through a lazily looked-up constructor that
 * also receives the mask. Writing emits all three keys in a fixed order and refuses a null value.
 */
package ir.tapsell.mediation.billboard.ad.draw;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import ir.tapsell.mediation.core.utils.common.Color;

import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Placeholder_DotsJsonAdapter extends JsonAdapter<Placeholder.Dots> {

    /**
     * Names are matched by position: selectName yields 0, 1 or 2 for them and -1 for anything
     * else.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Color.Json> colorAdapter;

    public final JsonAdapter<DimensionSize> sizeAdapter;

    /**
     * Cached result of the reflective lookup, shared by every later read that misses a key.
     */
    public volatile Constructor<Placeholder.Dots> constructorRef;

    public Placeholder_DotsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("color", "backgroundColor", "size");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"color\", \"backgroundColor\",\n      \"size\")");
        this.options = options;
        JsonAdapter<Color.Json> adapter = AdapterLookup.adapter(moshi, Color.Json.class, "color", "moshi.adapter(Color.Json\u2026ava, emptySet(), \"color\")");
        colorAdapter = adapter;
        JsonAdapter<DimensionSize> adapter2 = AdapterLookup.adapter(moshi, DimensionSize.class, "size", "moshi.adapter(DimensionS\u2026java, emptySet(), \"size\")");
        sizeAdapter = adapter2;
    }

    @Override
    public final Placeholder.Dots fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Color.Json color = null;
            Color.Json backgroundColor = null;
            DimensionSize size = null;
            // Bit 1 stands for backgroundColor and bit 2 for size; a bit that is still set means
            // the key was absent.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Consuming both the name and the value leaves the reader on the next key, so
                // extra fields in the input are ignored.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    color = this.colorAdapter.fromJson(reader);
                } else if (index == 1) {
                    backgroundColor = this.colorAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    size = this.sizeAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.endObject();
            // -7 has bits 1 and 2 clear and bit 0 set. Bit 0 is never touched, so this branch is
            // reached exactly when backgroundColor and size were both read.
            if (mask == -7) {
                return new Placeholder.Dots(color, backgroundColor, size);
            }
            Constructor<Placeholder.Dots> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class<Placeholder.Dots> cls = Placeholder.Dots.class;
                localConstructor = cls.getDeclaredConstructor(Color.Json.class, Color.Json.class, DimensionSize.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "Placeholder.Dots::class.…his.constructorRef = it }");
            }
            // Example: with only backgroundColor present the mask is -1 & -3 = -3, and bit 2 tells
            // the Kotlin default-argument constructor to use the default size. Absent values are
            // still passed here as null placeholders.
            Placeholder.Dots newInstance = localConstructor.newInstance(color, backgroundColor, size, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Placeholder.Dots value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("color");
        this.colorAdapter.toJson(writer, value_.getColor());
        writer.name("backgroundColor");
        this.colorAdapter.toJson(writer, value_.getBackgroundColor());
        writer.name("size");
        this.sizeAdapter.toJson(writer, value_.getSize());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 matches the length of the adapter name below.
        return StringHelper.build(38, "GeneratedJsonAdapter(Placeholder.Dots)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Passes checked I/O and reflection exceptions through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throwing through an erased type parameter keeps the thrown object unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
