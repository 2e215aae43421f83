/*
 * Moshi adapter that reads and writes a ClockConfig$ClockConfigModel as a JSON object with the
 * single key ntpHosts. Reading matches each key against a prebuilt options table and hands the
 * value to a list-of-strings adapter. The model is built only after the object is closed. Writing
 * emits the same single key through the same list adapter.
 */
package ir.tapsell.mediation.clock;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class ClockConfig_ClockConfigModelJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter ntpHostsAdapter;

    public ClockConfig_ClockConfigModelJsonAdapter(Moshi moshi) {
        // Index 0 in this options table is the ntpHosts branch checked in fromJson.
        this.options = JsonReader.Options.of("ntpHosts");
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "ntpHosts");
        this.ntpHostsAdapter = listAdapter;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List list = null;
        // The outer loop never repeats, because each pass ends by returning or throwing.
        while (true) {
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // Unknown keys are skipped together with their values, so extra fields in the
                // payload are tolerated.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (index == 0 && (list = (List) this.ntpHostsAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException nullError = Util.unexpectedNull("ntpHosts", "ntpHosts", jsonReader);
                    throw nullError;
                }
            }
            jsonReader.endObject();
            // If ntpHosts never appeared, list is still null and a missing-property error is
            // thrown. An empty list is accepted.
            if (list != null) {
                return new ClockConfig$ClockConfigModel(list);
            }
            JsonDataException missingError = Util.missingProperty("ntpHosts", "ntpHosts", jsonReader);
            throw missingError;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ClockConfig$ClockConfigModel clockConfigModel = (ClockConfig$ClockConfigModel) value;
        // Null models are refused here. The nullSafe wrapper named in the message is needed to
        // write nullable values.
        Objects.requireNonNull(clockConfigModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("ntpHosts");
        this.ntpHostsAdapter.toJson(jsonWriter, clockConfigModel.ntpHosts);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(50).append("GeneratedJsonAdapter(ClockConfig.ClockConfigModel)").toString();
    }
}
