/*
 * Converts a SentryEventModel.ContextModel.DeviceModel to and from a JSON object with thirteen
 * snake_case keys. Only simulator is required: it is read through a primitive boolean adapter, and
 * a null read or an absent key throws JsonDataException. The other twelve keys are optional and
 * become null when missing. Strings, Longs, nullable Booleans and Integers each share one adapter
 * per type. toJson writes all thirteen keys in table order from fields a through m, boxing the
 * primitive simulator field on the way out.
 */
package ir.tapsell.mediation.sentry.model;

import helpers.AdapterLookup;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class SentryEventModel_ContextModel_DeviceModelJsonAdapter extends JsonAdapter<SentryEventModel.ContextModel.DeviceModel> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    /**
     * Looked up for the primitive boolean type, matching the model's non-null boolean field j, and
     * kept apart from booleanAdapter, which serves the nullable low_memory.
     */
    public final JsonAdapter<Boolean> simulatorAdapter;
    public final JsonAdapter<String> stringAdapter;

    public SentryEventModel_ContextModel_DeviceModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The camelCase names passed to the adapter lookups below are not JSON keys. The only keys
        // read and written are these snake_case strings, and their positions are the case numbers
        // in fromJson.
        JsonReader.Options names = JsonReader.Options.of("brand", "model", "family", "architecture", "manufacturer", "orientation", "memory_size", "free_memory", "low_memory", "simulator", "screen_density", "screen_dpi", "screen_resolution");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"brand\", \"model\", \"fa\u2026pi\", \"screen_resolution\")");
        this.options = names;
        // stringAdapter serves eight keys: brand, model, family, architecture, manufacturer,
        // orientation, screen_dpi and screen_resolution.
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "brand", "moshi.adapter(String::cl\u2026     emptySet(), \"brand\")");
        // longAdapter serves memory_size and free_memory; integerAdapter serves only
        // screen_density.
        this.longAdapter = AdapterLookup.adapter(moshi, Long.class, "memorySize", "moshi.adapter(Long::clas\u2026emptySet(), \"memorySize\")");
        this.booleanAdapter = AdapterLookup.adapter(moshi, Boolean.class, "lowMemory", "moshi.adapter(Boolean::c\u2026 emptySet(), \"lowMemory\")");
        this.simulatorAdapter = AdapterLookup.adapter(moshi, boolean.class, "simulator", "moshi.adapter(Boolean::c\u2026Set(),\n      \"simulator\")");
        this.integerAdapter = AdapterLookup.adapter(moshi, Integer.class, "screenDensity", "moshi.adapter(Int::class\u2026tySet(), \"screenDensity\")");
    }

    @Override
    public SentryEventModel.ContextModel.DeviceModel fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The locals are declared in a different order from the table, but each case assigns by
        // name and the constructor receives them in table order.
        String brand = null;
        String screenResolution = null;
        String model = null;
        Long memorySize = null;
        String family = null;
        Long freeMemory = null;
        String architecture = null;
        String manufacturer = null;
        String orientation = null;
        // simulator is held boxed so that null can mean "not seen"; it is unboxed only after the
        // check that follows the loop.
        Boolean simulator = null;
        Boolean lowMemory = null;
        Integer screenDensity = null;
        String screenDpi = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    brand = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    model = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    family = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    architecture = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    manufacturer = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    orientation = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    memorySize = this.longAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    freeMemory = this.longAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    lowMemory = this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    // A read that yields null for simulator fails at once with unexpectedNull.
                    // Only a non-null value is stored, so a later null cannot erase an earlier
                    // value.
                    Boolean value = this.simulatorAdapter.fromJson(jsonReader);
                    if (value != null) {
                        simulator = value;
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("simulator", "simulator", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"simulato\u2026     \"simulator\", reader)");
                        throw error;
                    }
                case 10:
                    screenDensity = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 11:
                    screenDpi = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 12:
                    screenResolution = this.stringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"brand":"b","simulator":false} builds a model with brand "b", simulator false
        // and eleven nulls. The same object without simulator throws missingProperty naming
        // simulator.
        if (simulator != null) {
            return new SentryEventModel.ContextModel.DeviceModel(brand, model, family, architecture, manufacturer, orientation, memorySize, freeMemory, lowMemory, simulator.booleanValue(), screenDensity, screenDpi, screenResolution);
        }
        JsonDataException error = Util.missingProperty("simulator", "simulator", jsonReader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"simulator\", \"simulator\", reader)");
        throw error;
    }

    /**
     * Writes fields a to m under the thirteen table keys in order: a brand through f orientation,
     * g memory_size, h free_memory, i low_memory, j simulator, k screen_density, l screen_dpi, m
     * screen_resolution. A null model throws before anything is written.
     */
    @Override
    public void toJson(JsonWriter writer, SentryEventModel.ContextModel.DeviceModel deviceModel) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(deviceModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("brand");
        this.stringAdapter.toJson(writer, deviceModel.brand);
        writer.name("model");
        this.stringAdapter.toJson(writer, deviceModel.model);
        writer.name("family");
        this.stringAdapter.toJson(writer, deviceModel.family);
        writer.name("architecture");
        this.stringAdapter.toJson(writer, deviceModel.architecture);
        writer.name("manufacturer");
        this.stringAdapter.toJson(writer, deviceModel.manufacturer);
        writer.name("orientation");
        this.stringAdapter.toJson(writer, deviceModel.orientation);
        writer.name("memory_size");
        this.longAdapter.toJson(writer, deviceModel.memorySize);
        writer.name("free_memory");
        this.longAdapter.toJson(writer, deviceModel.freeMemory);
        writer.name("low_memory");
        this.booleanAdapter.toJson(writer, deviceModel.lowMemory);
        writer.name("simulator");
        // The primitive field j is boxed with Boolean.valueOf because the child adapter takes a
        // Boolean object.
        this.simulatorAdapter.toJson(writer, Boolean.valueOf(deviceModel.simulator));
        writer.name("screen_density");
        this.integerAdapter.toJson(writer, deviceModel.screenDensity);
        writer.name("screen_dpi");
        this.stringAdapter.toJson(writer, deviceModel.screenDpi);
        writer.name("screen_resolution");
        this.stringAdapter.toJson(writer, deviceModel.screenResolution);
        writer.endObject();
    }

    /**
     * Returns a fixed label; the capacity 63 equals its length.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(63);
        sb.append("GeneratedJsonAdapter(SentryEventModel.ContextModel.DeviceModel)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
