/*
 * Three Moshi factories are joined into one composite: a custom adapter for AdOptions, and one
 * polymorphic factory each for AdNetworkAdConfig and Report. The polymorphic factories put a
 * "type" key on each object, with the value that label() gives for its subtype. AdOptionsAdapter
 * hands any JSON object to Moshi's own AdOptions.Native adapter. It matches a string against the
 * simple class names of five singletons, and it writes values back in those same two forms.
 */
package common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.io.IOException;
import java.util.Arrays;

import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.moshi.MoshiRegistry;
import ir.tapsell.mediation.report.Report;

/**
 * The mediator's adapters that Moshi can't generate: AdOptions (a name for the stateless options,
 * an object for Native), and the sealed AdNetworkAdConfig and Report, told apart by a "type" key.
 */
public final class AdapterFactories extends MoshiRegistry.CompositeFactory {
    public static final AdapterFactories INSTANCE = new AdapterFactories();

    private AdapterFactories() {
        super(Arrays.asList(
                (type, annotations, moshi) -> type == AdOptions.class && annotations.isEmpty() ? new AdOptionsAdapter(moshi).nullSafe() : null,
                polymorphic(AdNetworkAdConfig.class, AdNetworkAdConfig.Banner.class, AdNetworkAdConfig.Interstitial.class,
                        AdNetworkAdConfig.Native.class, AdNetworkAdConfig.AppOpen.class, AdNetworkAdConfig.PreRoll.class,
                        AdNetworkAdConfig.Rewarded.class),
                polymorphic(Report.class, Report.Fill.class, Report.Refill.class, Report.Revenue.class,
                        Report.Impression.Initial.class, Report.Impression.Failed.class, Report.Impression.Closed.class,
                        Report.Impression.Rewarded.class, Report.Impression.Verified.class, Report.Impression.Clicked.class)));
    }

    @SafeVarargs
    public static <T> PolymorphicJsonAdapterFactory<T> polymorphic(Class<T> base, Class<? extends T>... subtypes) {
        // With no default registered, reading an object whose "type" matches no registered label
        // throws JsonDataException.
        PolymorphicJsonAdapterFactory<T> factory = PolymorphicJsonAdapterFactory.of(base, "type");
        for (Class<? extends T> subtype : subtypes) {
            // withSubtype returns a new factory instead of changing this one, hence the
            // reassignment. A label or subtype given twice throws IllegalArgumentException.
            factory = factory.withSubtype(subtype, label(subtype));
        }
        return factory;
    }

    static final class AdOptionsAdapter extends JsonAdapter<AdOptions> {
        /**
         * These are the string forms fromJson accepts. Each is matched on its exact simple class
         * name, so "Standard" reads as AdOptions.Standard.INSTANCE.
         */
        private static final AdOptions[] NAMED = {AdOptions.Disabled.INSTANCE, AdOptions.Unset.INSTANCE,
                AdOptions.Standard.INSTANCE, AdOptions.Minimal.INSTANCE, AdOptions.Extended.INSTANCE};
        private final JsonAdapter<AdOptions.Native> nativeAdapter;

        AdOptionsAdapter(Moshi moshi) {
            // Fetched once per adapter. Asking for AdOptions.Native, not AdOptions, means the
            // AdOptions lambda returns null, so Moshi does not send the request back to this
            // adapter.
            nativeAdapter = moshi.adapter(AdOptions.Native.class);
        }

        @Override
        public AdOptions fromJson(JsonReader reader) throws IOException {
            // An object is always read as Native. Any other token is read as a string name.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                return nativeAdapter.fromJson(reader);
            }
            String name = reader.nextString();
            for (AdOptions options : NAMED) {
                if (options.getClass().getSimpleName().equals(name)) {
                    return options;
                }
            }
            // A name that matches none of the five, such as a lowercase "standard", ends here.
            throw new JsonDataException("Unknown ad options " + name + " at path " + reader.getPath());
        }

        @Override
        public void toJson(JsonWriter writer, AdOptions value) throws IOException {
            if (value instanceof AdOptions.Native) {
                nativeAdapter.toJson(writer, (AdOptions.Native) value);
            } else {
                // Writes the simple class name, the same form fromJson compares against NAMED.
                writer.value(value.getClass().getSimpleName());
            }
        }
    }
}
