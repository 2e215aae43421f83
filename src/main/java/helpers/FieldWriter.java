package helpers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Writes a boolean property's value, then the name of the property that follows it.
 */
public final class FieldWriter {
    private FieldWriter() {
    }

    public static void write(boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
