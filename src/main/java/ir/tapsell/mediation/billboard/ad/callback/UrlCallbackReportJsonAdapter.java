/*
 * Converts UrlCallbackReport to and from JSON in which the adId property is carried under the key
 * suggestionId, alongside tag, success and an optional message. fromJson requires suggestionId,
 * tag and success. When message is present, it calls the four-argument constructor directly.
 * Otherwise it looks up, caches and invokes the Kotlin default-argument constructor with a bit
 * mask, so that message takes its declared default. Every throwable raised inside fromJson,
 * reflection errors included, is rethrown unchanged through sneakyThrow. toJson writes the four
 * keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;
import helpers.FieldWriter;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class UrlCallbackReportJsonAdapter extends JsonAdapter<UrlCallbackReport> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Separate adapter for message, whose result is stored without a null check, so a JSON null
     * message is accepted.
     */
    public final JsonAdapter<String> messageAdapter;

    /**
     * Holds the default-argument constructor found by reflection, filled on the first fromJson
     * call that needs it; volatile, so a value stored by one thread is visible to others.
     */
    public volatile Constructor<UrlCallbackReport> constructorRef;

    public UrlCallbackReportJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options readerOptions = JsonReader.Options.of("suggestionId", "tag", "success", "message");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"suggestionId\", \"tag\"\u2026uccess\",\n      \"message\")");
        this.options = readerOptions;

        // The property name adId differs from the JSON key suggestionId, and the error messages
        // below pass both names.
        JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "adId", "moshi.adapter(String::cl\u2026emptySet(),\n      \"adId\")");
        this.stringAdapter = adapter;

        JsonAdapter<Boolean> adapter2 = AdapterLookup.adapter(moshi, Boolean.TYPE, "success", "moshi.adapter(Boolean::c\u2026tySet(),\n      \"success\")");
        this.booleanAdapter = adapter2;

        JsonAdapter<String> adapter3 = AdapterLookup.adapter(moshi, String.class, "message", "moshi.adapter(String::cl\u2026   emptySet(), \"message\")");
        this.messageAdapter = adapter3;
    }

    @Override
    public UrlCallbackReport fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();

            Boolean bool = null;
            String str = null;
            String str2 = null;
            String str3 = null;

            // -1 has every bit set, marking every defaultable parameter as defaulted; reading
            // message clears bit 3 (value 8), the fourth constructor parameter, giving -9.
            int mask = -1;
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject();

                    // A mask of -9 means message was read, so every argument is known and the
                    // plain constructor is used; any other mask leaves the loop and takes the
                    // reflective path.
                    if (mask == -9) {
                        if (str == null) {
                             throw Util.missingProperty("adId", "suggestionId", reader);
                        }
                        if (str2 == null) {
                             throw Util.missingProperty("tag", "tag", reader);
                        }
                        if (bool == null) {
                             throw Util.missingProperty("success", "success", reader);
                        }
                        return new UrlCallbackReport(str, str2, bool, str3);
                    }

                    // Reached only when message was absent.
                    break;
                } else {
                    switch(reader.selectName(this.options)) {
                        case 0:
                            String adId = stringAdapter.fromJson(reader);
                            if (null == adId) {
                                throw Util.unexpectedNull("adId", "suggestionId", reader);
                            }
                            str = adId;
                            continue;
                        case 1:
                            String tag = stringAdapter.fromJson(reader);
                            if (tag == null) {
                                 throw Util.unexpectedNull("tag", "tag", reader);
                            }
                            str2 = tag;
                            continue;
                        case 2:
                            Boolean success = booleanAdapter.fromJson(reader);
                            if (null == success) {
                                 throw Util.unexpectedNull("success", "success", reader);
                            }
                            bool = success;
                            continue;
                        case 3:
                            str3 = messageAdapter.fromJson(reader);
                            // message was read, so its default value is not needed
                            mask = -9;
                            continue;
                        case -1:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
            }

            // Looked up once, then reused from constructorRef on later calls.
            Constructor<UrlCallbackReport> constructor2 = this.constructorRef;
            if (constructor2 == null) {
                constructor2 = UrlCallbackReport.class.getDeclaredConstructor(String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor2;
                Intrinsics.checkNotNullExpressionValue(constructor2, "UrlCallbackReport::class\u2026his.constructorRef = it }");
            }

            // The required fields are checked again because this path skips the checks above; for
            // example, {"suggestionId":"a","tag":"t","success":true} arrives here with mask -1 and
            // passes.
            if (str == null) {
                throw Util.missingProperty("adId", "suggestionId", reader);
            }
            if (str2 == null) {
                 throw Util.missingProperty("tag", "tag", reader);
            }
            if (bool == null) {
                 throw Util.missingProperty("success", "success", reader);
            }
            // The trailing null fills the last parameter, whose type is given by Util.DEFAULT_CONSTRUCTOR_MARKER in the
            // lookup above.
            UrlCallbackReport newInstance = constructor2.newInstance(str, str2, bool, str3, mask, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Catches everything, including the exceptions from missingProperty and unexpectedNull
            // and any InvocationTargetException from newInstance, which is not unwrapped, and
            // rethrows each as is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UrlCallbackReport value) throws java.io.IOException {
        UrlCallbackReport urlCallbackReport = (UrlCallbackReport) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (urlCallbackReport == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("suggestionId");
        this.stringAdapter.toJson(writer, urlCallbackReport.getAdId());

        writer.name("tag");
        this.stringAdapter.toJson(writer, urlCallbackReport.getTag());

        writer.name("success");
        // The trailing name is the key for the message value written on the next line, which has
        // no writer.name call of its own, so these calls must stay in this order.
        FieldWriter.write(urlCallbackReport.getSuccess(), this.booleanAdapter, writer, "message");

        this.messageAdapter.toJson(writer, urlCallbackReport.getMessage());

        writer.endObject();
    }

    @Override
    public String toString() {
        // 39 is the label's length: 21 for the prefix, 17 for UrlCallbackReport and 1 for the
        // closing parenthesis.
        return StringHelper.build(39, "GeneratedJsonAdapter(UrlCallbackReport)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
