/*
 * Converts Callback.Failure objects to and from JSON objects with the keys tag, url, tryCount,
 * successReport and failureReport. fromJson collects the values into nullable locals while the
 * object is read. It throws at once on an explicit null and, once the object is closed, on the
 * first missing key, and otherwise calls the five-argument constructor. toJson emits the same five
 * keys in a fixed order, so the options list, the read switch and the write sequence must be
 * changed together.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;
import helpers.FieldWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Callback_FailureJsonAdapter extends JsonAdapter<Callback.Failure> {
    /**
     * Index map for selectName: tag is 0, url 1, tryCount 2, successReport 3 and failureReport 4,
     * matching the switch cases below.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * One adapter serves both successReport and failureReport.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public Callback_FailureJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options readerOptions = JsonReader.Options.of("tag", "url", "tryCount", "successReport", "failureReport");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"tag\", \"url\", \"tryCou\u2026Report\", \"failureReport\")");
        this.options = readerOptions;

        JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.stringAdapter = adapter;

        JsonAdapter<Integer> adapter2 = AdapterLookup.adapter(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class\u2026, emptySet(), \"tryCount\")");
        this.intAdapter = adapter2;

        JsonAdapter<Boolean> adapter3 = AdapterLookup.adapter(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c\u2026),\n      \"successReport\")");
        this.booleanAdapter = adapter3;
    }

    @Override
    public Callback.Failure fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // A null local means its key has not been seen yet; if a key repeats, its later value
        // replaces the earlier one.
        Boolean bool = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        Boolean bool2 = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case 0:
                    str = stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("tag", "tag", reader);
                    }
                    continue;
                case 1:
                    str2 = stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    continue;
                case 2:
                    num = intAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("tryCount", "tryCount", reader);
                    }
                    continue;
                case 3:
                    bool = booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("successReport", "successReport", reader);
                    }
                    continue;
                case 4:
                    bool2 = booleanAdapter.fromJson(reader);
                    if (bool2 == null) {
                         throw Util.unexpectedNull("failureReport", "failureReport", reader);
                    }
                    continue;
                // selectName returns -1 for a key outside options and leaves it unread, so the
                // name is skipped first and then its value, including any nested object or array.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // The object is closed before validation, and the checks run in field order; input with
        // only tag, url and tryCount fails naming successReport, even though failureReport is
        // missing too.
        reader.endObject();
        if (str == null) {
            throw Util.missingProperty("tag", "tag", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (num == null) {
            throw Util.missingProperty("tryCount", "tryCount", reader);
        }
        // Unboxing is done only after the null check above, so it cannot throw here.
        int tryCount = num;
        if (bool == null) {
            throw Util.missingProperty("successReport", "successReport", reader);
        }
        boolean booleanValue = bool;
        if (bool2 == null) {
            throw Util.missingProperty("failureReport", "failureReport", reader);
        }
        return new Callback.Failure(str, str2, tryCount, booleanValue, bool2);
    }

    @Override
    public void toJson(JsonWriter writer, Callback.Failure value) throws java.io.IOException {
        Callback.Failure failure = (Callback.Failure) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws rather than producing JSON null, as the message says.
        if (failure == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("tag");
        stringAdapter.toJson(writer, failure.tag);
        writer.name("url");
        stringAdapter.toJson(writer, failure.url);
        writer.name("tryCount");
        intAdapter.toJson(writer, failure.tryCount);
        writer.name("successReport");
        // The trailing name is the key for the failureReport value written on the next line, which
        // has no writer.name call before it, so the two calls must stay in this order.
        FieldWriter.write(failure.successReport, booleanAdapter, writer, "failureReport");
        booleanAdapter.toJson(writer, failure.failureReport);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 is the label's length: 21 for the prefix, 16 for Callback.Failure and 1 for the
        // closing parenthesis.
        return StringHelper.build(38, "GeneratedJsonAdapter(Callback.Failure)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
