/*
 * Converts Callback.Custom objects to and from JSON objects with six keys, using adapters taken
 * from the Moshi instance once in the constructor. fromJson reads the keys in any order into
 * nullable locals. It rejects an explicit JSON null at once, but reports a missing key only after
 * the whole object has been read, and then builds the object through its six-argument constructor.
 * toJson writes the keys in a fixed order. The key strings in options, the cases of the read
 * switch and the write sequence must be changed together.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;
import helpers.FieldWriter;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Callback_CustomJsonAdapter extends JsonAdapter<Callback.Custom> {
    /**
     * Key names in selectName order: the index returned for a key is its position in this list, so
     * case 0 handles tag and case 5 handles triggerTime, and reordering the list changes which
     * case reads which key.
     */
    public final JsonReader.Options options;

    /**
     * Shared by tag and url, which are both read and written through this one adapter.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * Shared by successReport and failureReport.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<TriggerTime> triggerTimeAdapter;

    public Callback_CustomJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options readerOptions = JsonReader.Options.of("tag", "url", "tryCount", "successReport", "failureReport", "triggerTime");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"tag\", \"url\", \"tryCou\u2026reReport\", \"triggerTime\")");
        this.options = readerOptions;

        JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.stringAdapter = adapter;

        JsonAdapter<Integer> adapter2 = AdapterLookup.adapter(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class\u2026, emptySet(), \"tryCount\")");
        this.intAdapter = adapter2;

        JsonAdapter<Boolean> adapter3 = AdapterLookup.adapter(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c\u2026),\n      \"successReport\")");
        this.booleanAdapter = adapter3;

        JsonAdapter<TriggerTime> adapter4 = AdapterLookup.adapter(moshi, TriggerTime.class, "triggerTime", "moshi.adapter(TriggerTim\u2026mptySet(), \"triggerTime\")");
        this.triggerTimeAdapter = adapter4;
    }

    @Override
    public Callback.Custom fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Each local stays null until its key is seen, which is how absent keys are detected after
        // the loop; a repeated key overwrites the earlier value, so the last occurrence wins.
        Boolean bool = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        Boolean bool2 = null;
        TriggerTime triggerTime = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case 0:
                    str = stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, before the rest of the object is
                    // read.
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
                case 5:
                    triggerTime = triggerTimeAdapter.fromJson(reader);
                    if (triggerTime == null) {
                        throw Util.unexpectedNull("triggerTime", "triggerTime", reader);
                    }
                    continue;
                // Unknown key: selectName has not consumed it, so the name and then its whole
                // value, nested or not, are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Missing keys are checked only after endObject and in field order, so the first absent
        // key in that order is the one reported; for input holding only tag and url, the error
        // names tryCount.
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
        boolean booleanValue = bool;
        if (bool2 == null) {
            throw Util.missingProperty("failureReport", "failureReport", reader);
        }
        boolean booleanValue2 = bool2;
        if (triggerTime == null) {
            throw Util.missingProperty("triggerTime", "triggerTime", reader);
        }
        return new Callback.Custom(str, str2, tryCount, booleanValue, booleanValue2, triggerTime);
    }

    @Override
    public void toJson(JsonWriter writer, Callback.Custom value) throws java.io.IOException {
        Callback.Custom custom = (Callback.Custom) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null.
        if (custom == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("tag");
        stringAdapter.toJson(writer, custom.tag);
        writer.name("url");
        stringAdapter.toJson(writer, custom.url);
        writer.name("tryCount");
        intAdapter.toJson(writer, custom.tryCount);
        writer.name("successReport");
        // The name passed last is the key for the value written on the next line, which has no
        // writer.name call of its own, so these calls must stay in this order to keep each key
        // paired with its value.
        FieldWriter.write(custom.successReport, booleanAdapter, writer, "failureReport");
        FieldWriter.write(custom.failureReport, booleanAdapter, writer, "triggerTime");
        triggerTimeAdapter.toJson(writer, custom.triggerTime);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 37 equals the length of the label: 21 characters for the prefix, 15 for Callback.Custom
        // and 1 for the closing parenthesis.
        return StringHelper.build(37, "GeneratedJsonAdapter(Callback.Custom)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
