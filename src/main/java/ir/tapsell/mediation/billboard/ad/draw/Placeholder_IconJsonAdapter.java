/*
 * Maps Placeholder.Icon to and from a JSON object with color, backgroundColor, size and name.
 * Reading matches keys by index, skips unknown ones and marks backgroundColor and size in a bit
 * mask when seen. It insists on a non-null name: an explicit JSON null fails at once, and an
 * absent name fails after the object closes, on both construction paths. When backgroundColor and
 * size were both present the plain constructor is used; otherwise a reflective constructor is
 * looked up once, cached and given the mask. Writing emits all four keys.
 */
package ir.tapsell.mediation.billboard.ad.draw;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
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

public final class Placeholder_IconJsonAdapter extends JsonAdapter<Placeholder.Icon> {

    public final JsonReader.Options options;

    public final JsonAdapter<Color.Json> colorAdapter;

    public final JsonAdapter<DimensionSize> sizeAdapter;

    /**
     * Used only for the name key; fromJson checks its results for null.
     */
    public final JsonAdapter<String> nameAdapter;

    /**
     * Holds the six-parameter constructor after its first lookup, so later partial reads skip
     * getDeclaredConstructor.
     */
    public volatile Constructor<Placeholder.Icon> constructorRef;

    public Placeholder_IconJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("color", "backgroundColor", "size", "name");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"color\", \"backgroundC…r\",\n      \"size\", \"name\")");
        this.options = options;
        JsonAdapter<Color.Json> adapter = AdapterLookup.adapter(moshi, Color.Json.class, "color", "moshi.adapter(Color.Json\u2026ava, emptySet(), \"color\")");
        colorAdapter = adapter;
        JsonAdapter<DimensionSize> adapter2 = AdapterLookup.adapter(moshi, DimensionSize.class, "size", "moshi.adapter(DimensionS\u2026java, emptySet(), \"size\")");
        sizeAdapter = adapter2;
        JsonAdapter<String> adapter3 = AdapterLookup.adapter(moshi, String.class, "name", "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")");
        nameAdapter = adapter3;
    }

    @Override
    public final Placeholder.Icon fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String name = null;
            Color.Json color = null;
            Color.Json backgroundColor = null;
            DimensionSize size = null;
            // Bit 1 tracks backgroundColor and bit 2 tracks size, each cleared when its key is
            // read. name has no bit because it is required.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // color is neither null-checked nor masked, so a missing or null color reaches
                    // the constructor as null.
                    color = this.colorAdapter.fromJson(reader);
                } else if (index == 1) {
                    backgroundColor = this.colorAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    size = this.sizeAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    name = this.nameAdapter.fromJson(reader);
                    // A present but null name is an error, unlike the colors and size, which are
                    // never null-checked.
                    if (name == null) {
                        JsonDataException w = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"name\", \"name\",\n            reader)");
                        throw w;
                    }
                }
            }
            reader.endObject();
            // Reached with mask -1 & -3 & -5 = -7. name is still checked here because the mask
            // does not track it.
            if (mask == -7) {
                if (name == null) {
                    JsonDataException o = Util.missingProperty("name", "name", reader);
                    Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"name\", \"name\", reader)");
                    throw o;
                }
                return new Placeholder.Icon(color, backgroundColor, size, name);
            }
            // Example: {"name":"x"} leaves the mask at -1, so this path runs and the Kotlin
            // default-argument constructor supplies backgroundColor and size from their declared
            // defaults.
            Constructor<Placeholder.Icon> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class<Placeholder.Icon> cls = Placeholder.Icon.class;
                localConstructor = cls.getDeclaredConstructor(Color.Json.class, Color.Json.class, DimensionSize.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "Placeholder.Icon::class.…his.constructorRef = it }");
            }
            // Checked after the lookup, so a read missing name still caches the constructor before
            // it fails.
            if (name == null) {
                JsonDataException o2 = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"name\", \"name\", reader)");
                throw o2;
            }
            Placeholder.Icon newInstance = localConstructor.newInstance(color, backgroundColor, size, name, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Placeholder.Icon value_) throws IOException {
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
        writer.name("name");
        this.nameAdapter.toJson(writer, value_.getName());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the length of the name string.
        return StringHelper.build(38, "GeneratedJsonAdapter(Placeholder.Icon)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Passes checked I/O and reflection exceptions through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught object itself, whether checked or not.
        throw (T) thrown;
    }
}
