/*
 * Reads and writes Placeholder.Circular as a JSON object with the keys color, backgroundColor and
 * size. One Color.Json adapter serves both colors, and a DimensionSize adapter handles size.
 * fromJson accepts the keys in any order and skips unknown ones, recording in a bit mask which of
 * backgroundColor and size appeared. It then uses the plain constructor when both appeared, or a
 * cached reflective constructor that takes the mask. toJson writes the three keys in a fixed
 * order.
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

public final class Placeholder_CircularJsonAdapter extends JsonAdapter<Placeholder.Circular> {

    /**
     * The position of each name here is the index that selectName returns and that the branches in
     * fromJson test (0 color, 1 backgroundColor, 2 size), so reordering the names means
     * renumbering those branches.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Color.Json> colorAdapter;

    public final JsonAdapter<DimensionSize> sizeAdapter;

    /**
     * Filled on the first read that lacks backgroundColor or size, then reused. It is volatile so
     * a stored value is visible across threads, though concurrent first reads may each do the
     * lookup.
     */
    public volatile Constructor<Placeholder.Circular> constructorRef;

    public Placeholder_CircularJsonAdapter(Moshi moshi) {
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
    public final Placeholder.Circular fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Color.Json color = null;
            Color.Json backgroundColor = null;
            DimensionSize size = null;
            // Starts with every bit set. Reading backgroundColor clears bit 1 (value 2) and
            // reading size clears bit 2 (value 4). color has no bit and is passed as read, which
            // is null when the key is absent.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Skipping both the name and the value leaves the reader on the next key.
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
            // Both keys present gives -1 & -3 & -5 = -7, the only case where every masked argument
            // holds a read value.
            if (mask == -7) {
                return new Placeholder.Circular(color, backgroundColor, size);
            }
            // Example: with only size present the mask is -5, with bit 1 still set, so this path
            // runs. By Kotlin's convention the mask constructor takes the declared default for
            // each parameter whose bit is set, and the trailing null fills the marker slot.
            Constructor<Placeholder.Circular> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class<Placeholder.Circular> cls = Placeholder.Circular.class;
                localConstructor = cls.getDeclaredConstructor(Color.Json.class, Color.Json.class, DimensionSize.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "Placeholder.Circular::cl…his.constructorRef = it }");
            }
            Placeholder.Circular newInstance = localConstructor.newInstance(color, backgroundColor, size, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Placeholder.Circular value_) throws IOException {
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
        // 42 is the length of the name string that follows.
        return StringHelper.build(42, "GeneratedJsonAdapter(Placeholder.Circular)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Passes checked I/O and reflection exceptions through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown without a throws clause for it.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
