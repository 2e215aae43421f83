package ir.tapsell.mediation.core.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ir.tapsell.mediation.core.utils.common.Color;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeFactory;

/**
 * The SDK's one Moshi. Each component registers the adapter factories of its own types (the
 * mediator its AdapterFactories); Time and Color adapters are built in. The models' generated
 * adapters are found by Moshi itself, by the name of their class.
 */
public final class MoshiRegistry {
    private final List<JsonAdapter.Factory> factories = new ArrayList<>();
    private Moshi moshi;

    public synchronized void register(JsonAdapter.Factory factory) {
        factories.add(factory);
        moshi = null;
    }

    public synchronized Moshi get() {
        if (moshi == null) {
            Moshi.Builder builder = new Moshi.Builder();
            for (JsonAdapter.Factory factory : factories) {
                builder.add(factory);
            }
            moshi = builder.add(Time.class, new TimeAdapter().nullSafe())
                    .add(Color.Json.class, new ColorAdapter().nullSafe())
                    .build();
        }
        return moshi;
    }

    /**
     * Joins several factories into one: the first that knows a type makes its adapter.
     */
    public static class CompositeFactory implements JsonAdapter.Factory {
        private final List<JsonAdapter.Factory> parts;

        public CompositeFactory(List<JsonAdapter.Factory> parts) {
            this.parts = parts;
        }

        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            for (JsonAdapter.Factory part : parts) {
                JsonAdapter<?> adapter = part.create(type, annotations, moshi);
                if (adapter != null) {
                    return adapter;
                }
            }
            return null;
        }

        /**
         * The label of a subtype in a polymorphic "type" key: its simple name in upper snake case,
         * as OnClick's own type names are written (External is EXTERNAL, DeviceBackButton is
         * DEVICE_BACK_BUTTON).
         */
        public static String label(Class<?> subtype) {
            return subtype.getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
        }
    }

    /**
     * A Time is a whole number of milliseconds on the wire.
     */
    static final class TimeAdapter extends JsonAdapter<Time> {
        @Override
        public Time fromJson(JsonReader reader) throws IOException {
            return TimeFactory.millis(reader.nextLong());
        }

        @Override
        public void toJson(JsonWriter writer, Time value) throws IOException {
            writer.value(value.toMillis());
        }
    }

    /**
     * A colour is "#RRGGBB" (opaque) or "#AARRGGBB" on the wire.
     */
    static final class ColorAdapter extends JsonAdapter<Color.Json> {
        @Override
        public Color.Json fromJson(JsonReader reader) throws IOException {
            String text = reader.nextString();
            if (!text.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")) {
                throw new com.squareup.moshi.JsonDataException("Expected a colour #RRGGBB or #AARRGGBB but was " + text + " at path " + reader.getPath());
            }
            long argb = Long.parseLong(text.substring(1), 16);
            return new Color.Json((int) (text.length() == 7 ? argb | 0xFF000000L : argb));
        }

        @Override
        public void toJson(JsonWriter writer, Color.Json value) throws IOException {
            writer.value(String.format("#%08X", value.value));
        }
    }
}
