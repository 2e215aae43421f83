package ir.tapsell.mediation.billboard.ad.callback;

import intrinsics.Intrinsics;

import helpers.AdapterFactory;
import helpers.TemplateStrings;
import helpers.FieldWriter;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

/**
 * Reads and writes Callback.Custom as a JSON object with six required fields: tag, url, tryCount,
 * successReport, failureReport and triggerTime.
 */
public final class Callback_CustomJsonAdapter extends JsonAdapter<Callback.Custom> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<TriggerTime> triggerTimeAdapter;

    public Callback_CustomJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");

        // The order of these names fixes the case numbers in fromJson: "tag" is 0 and
        // "triggerTime" is 5. Reordering them without renumbering the switch assigns values to the
        // wrong fields.
        JsonReader.Options readerOptions = JsonReader.Options.of("tag", "url", "tryCount", "successReport", "failureReport", "triggerTime");
        Intrinsics.e(readerOptions, "of(\"tag\", \"url\", \"tryCou\u2026reReport\", \"triggerTime\")");
        this.options = readerOptions;

        JsonAdapter<String> adapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.stringAdapter = adapter;

        // Integer.TYPE and Boolean.TYPE ask for adapters of the primitive types. A JSON null for
        // these fields therefore ends up at the null checks below instead of being stored.
        JsonAdapter<Integer> adapter2 = AdapterFactory.create(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class\u2026, emptySet(), \"tryCount\")");
        this.intAdapter = adapter2;

        JsonAdapter<Boolean> adapter3 = AdapterFactory.create(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c\u2026),\n      \"successReport\")");
        this.booleanAdapter = adapter3;

        JsonAdapter<TriggerTime> adapter4 = AdapterFactory.create(moshi, TriggerTime.class, "triggerTime", "moshi.adapter(TriggerTim\u2026mptySet(), \"triggerTime\")");
        this.triggerTimeAdapter = adapter4;
    }

    @Override
    public Callback.Custom fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        // Fields stay null until their key is seen. If a key appears twice, the later value
        // overwrites the earlier one.
        reader.d();

        Boolean bool = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        Boolean bool2 = null;
        TriggerTime triggerTime = null;

        while(reader.q()) {
            switch(reader.u0(this.options)) {
                case 0:
                    str = stringAdapter.fromJson(reader);
                    // This check rejects a key that is present with a JSON null value. A key that
                    // is absent is caught after the loop instead.
                    if (str == null) {
                         throw Util.w("tag", "tag", reader);
                    }
                    continue;
                case 1:
                    str2 = stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw Util.w("url", "url", reader);
                    }
                    continue;
                case 2:
                    num = intAdapter.fromJson(reader);
                    if (num == null) {
                         throw Util.w("tryCount", "tryCount", reader);
                    }
                    continue;
                case 3:
                    bool = booleanAdapter.fromJson(reader);
                    if (bool == null) {
                         throw Util.w("successReport", "successReport", reader);
                    }
                    continue;
                case 4:
                    bool2 = booleanAdapter.fromJson(reader);
                    if (bool2 == null) {
                         throw Util.w("failureReport", "failureReport", reader);
                    }
                    continue;
                case 5:
                    triggerTime = triggerTimeAdapter.fromJson(reader);
                    if (triggerTime == null) {
                        throw Util.w("triggerTime", "triggerTime", reader);
                    }
                    continue;
                // Keys outside the options list, and their values, are passed over so that unknown
                // fields do not fail the parse.
                case -1:
                    reader.y0();
                    reader.z0();
            }
        }

        reader.o();
        // Every field is required, so a missing key throws here even though the loop accepted the
        // object. The checks run in declaration order, so only the first missing field is
        // reported.
        if (str == null) {
            throw Util.o("tag", "tag", reader);
        }
        if (str2 == null) {
            throw Util.o("url", "url", reader);
        }
        if (num == null) {
            throw Util.o("tryCount", "tryCount", reader);
        }
        int tryCount = num;
        if (bool == null) {
            throw Util.o("successReport", "successReport", reader);
        }
        boolean booleanValue = bool;
        if (bool2 == null) {
            throw Util.o("failureReport", "failureReport", reader);
        }
        boolean booleanValue2 = bool2;
        if (triggerTime == null) {
            throw Util.o("triggerTime", "triggerTime", reader);
        }
        return new Callback.Custom(str, str2, tryCount, booleanValue, booleanValue2, triggerTime);
    }

    @Override
    public void toJson(JsonWriter writer, Callback.Custom value) {
        Callback.Custom custom = (Callback.Custom) value;
        Intrinsics.f(writer, "writer");
        if (custom == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.D("tag");
        stringAdapter.toJson(writer, custom.tag);
        writer.D("url");
        stringAdapter.toJson(writer, custom.url);
        writer.D("tryCount");
        intAdapter.toJson(writer, custom.tryCount);
        writer.D("successReport");
        // The last argument is the name of the following field. It is written after
        // successReport's value, so the next call's value pairs with "failureReport". Reordering
        // these calls would misalign names and values.
        FieldWriter.writeValueAndName(custom.successReport, booleanAdapter, writer, "failureReport");
        // This writes failureReport's value followed by the "triggerTime" name, which the next
        // line fills.
        FieldWriter.writeValueAndName(custom.failureReport, booleanAdapter, writer, "triggerTime");
        triggerTimeAdapter.toJson(writer, custom.triggerTime);
        writer.p();
    }

    @Override
    public String toString() {
        // The number is the length of the returned text, "GeneratedJsonAdapter(Callback.Custom)",
        // which is 37 characters.
        return TemplateStrings.build(37, "GeneratedJsonAdapter(Callback.Custom)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
