/*
 * Converts Callback.Impression objects to and from JSON objects with the same five keys as the
 * Failure adapter in this package: tag, url, tryCount, successReport and failureReport. fromJson
 * fills nullable locals as the keys arrive, in any order. An explicit null throws immediately, and
 * a key that never appears throws once the object is closed; otherwise the five-argument
 * constructor is called. toJson writes the keys back in a fixed order, so options, the read cases
 * and the write calls must be kept in step.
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

public final class Callback_ImpressionJsonAdapter extends JsonAdapter<Callback.Impression> {
    /**
     * Position in this list is the value selectName returns, so case 2 reads tryCount; inserting a
     * name shifts every later case.
     */
    public final JsonReader.Options options;

    /**
     * Used for both tag and url.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public Callback_ImpressionJsonAdapter(Moshi moshi) {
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
    public Callback.Impression fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Locals start null so that absent keys can be detected; with "tryCount":1 followed later
        // by "tryCount":3, num ends as 3.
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
                // An unrecognised key is not consumed by selectName, so both its name and its
                // value are skipped before the loop continues.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Absence is checked only after the object is closed and in field order, so an empty
        // object {} fails naming tag.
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
        int tryCount = num;
        if (bool == null) {
            throw Util.missingProperty("successReport", "successReport", reader);
        }
        // Unboxed only after its null check, so these conversions cannot throw.
        boolean booleanValue = bool;
        if (bool2 == null) {
            throw Util.missingProperty("failureReport", "failureReport", reader);
        }
        boolean booleanValue2 = bool2;
        return new Callback.Impression(str, str2, tryCount, booleanValue, booleanValue2);
    }

    @Override
    public void toJson(JsonWriter writer, Callback.Impression value) throws java.io.IOException {
        Callback.Impression impression = (Callback.Impression) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Impression throws instead of writing JSON null.
        if (impression == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("tag");
        stringAdapter.toJson(writer, impression.tag);
        writer.name("url");
        stringAdapter.toJson(writer, impression.url);
        writer.name("tryCount");
        intAdapter.toJson(writer, impression.tryCount);
        writer.name("successReport");
        // The last argument is the key for the value written by the next line, which writes
        // failureReport with no writer.name call of its own, so the order of these two calls must
        // be kept.
        FieldWriter.write(impression.successReport, booleanAdapter, writer, "failureReport");
        booleanAdapter.toJson(writer, impression.failureReport);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 41 is the length of the label: 21 for the prefix, 19 for Callback.Impression and 1 for
        // the closing parenthesis.
        return StringHelper.build(41, "GeneratedJsonAdapter(Callback.Impression)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
