/*
 * Moshi adapter that reads and writes Callback.Click as a JSON object with the keys tag, url,
 * tryCount, successReport and failureReport. fromJson matches each name against the prepared
 * options and decodes the value with a shared String, int or Boolean adapter. It rejects explicit
 * nulls at once, and after the object ends it requires that all five keys were seen before
 * building the Click. toJson writes the same five keys and rejects a null value.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.FieldWriter;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Callback_ClickJsonAdapter extends JsonAdapter {
    /**
     * Index order matters: selectName returns 0 for tag through 4 for failureReport, matching the
     * switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    /**
     * Serves both Boolean fields, successReport and failureReport.
     */
    public final JsonAdapter successReportAdapter;
    public final JsonAdapter intAdapter;

    public Callback_ClickJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Prepared options let the reader match known names without building a string for each
        // key.
        JsonReader.Options of = JsonReader.Options.of("tag", "url", "tryCount", "successReport", "failureReport");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"tag\", \"url\", \"tryCou\u2026Report\", \"failureReport\")");
        this.options = of;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.intAdapter = AdapterLookup.adapter(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class\u2026, emptySet(), \"tryCount\")");
        this.successReportAdapter = AdapterLookup.adapter(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c\u2026),\n      \"successReport\")");
    }

    @Override
    public final Callback.Click fromJson(JsonReader jsonReader) throws java.io.IOException {
        // The primitive fields get presence flags because their defaults, 0 and false, cannot tell
        // an absent key from a real value; the String fields use null for that.
        boolean hasFailureReport = false;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        boolean hasTryCount = false;
        String tag = null;
        String url = null;
        int tryCount = 0;
        boolean hasSuccessReport = false;
        boolean failureReport = false;
        jsonReader.beginObject();
        boolean successReport = false;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // An unrecognised key has its name and value skipped, so extra fields in the JSON
                // are tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    tag = (String) this.stringAdapter.fromJson(jsonReader);
                    // An explicit null is rejected as soon as it is read, with an unexpected-null
                    // error; an absent key is reported separately after the loop.
                    if (tag == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("tag", "tag", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"tag\", \"tag\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    url = (String) this.stringAdapter.fromJson(jsonReader);
                    if (url == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("url", "url", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"url\", \"url\", reader)");
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    Integer num = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (num == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("tryCount", "tryCount", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"tryCount\u2026      \"tryCount\", reader)");
                        throw unexpectedNull3;
                    }
                    // A key seen twice simply overwrites the earlier value, so the last occurrence
                    // wins.
                    tryCount = num.intValue();
                    hasTryCount = true;
                    break;
                case 3:
                    Boolean bool = (Boolean) this.successReportAdapter.fromJson(jsonReader);
                    if (bool == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("successReport", "successReport", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"successR\u2026 \"successReport\", reader)");
                        throw unexpectedNull4;
                    }
                    successReport = bool.booleanValue();
                    hasSuccessReport = true;
                    break;
                case 4:
                    Boolean bool2 = (Boolean) this.successReportAdapter.fromJson(jsonReader);
                    if (bool2 == null) {
                        JsonDataException unexpectedNull5 = Util.unexpectedNull("failureReport", "failureReport", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(\"failureR\u2026 \"failureReport\", reader)");
                        throw unexpectedNull5;
                    }
                    failureReport = bool2.booleanValue();
                    hasFailureReport = true;
                    break;
            }
        }
        jsonReader.endObject();
        // Missing keys are checked in the order tag, url, tryCount, successReport, failureReport,
        // and only the first is reported. Example: {"tag":"a","url":"u","tryCount":3} passes the
        // first three checks and fails on successReport.
        if (tag == null) {
            JsonDataException missingProperty = Util.missingProperty("tag", "tag", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"tag\", \"tag\", reader)");
            throw missingProperty;
        }
        if (url == null) {
            JsonDataException missingProperty2 = Util.missingProperty("url", "url", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"url\", \"url\", reader)");
            throw missingProperty2;
        }
        if (!hasTryCount) {
            JsonDataException missingProperty3 = Util.missingProperty("tryCount", "tryCount", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"tryCount\", \"tryCount\", reader)");
            throw missingProperty3;
        }
        // Copied only after the presence check, because tryCount is still 0 when the key was
        // absent.
        int intValue = tryCount;
        if (!hasSuccessReport) {
            JsonDataException missingProperty4 = Util.missingProperty("successReport", "successReport", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"success\u2026 \"successReport\", reader)");
            throw missingProperty4;
        }
        boolean booleanValue = successReport;
        if (hasFailureReport) {
            // Reached only when every key was present, so the Click constructor's own null checks
            // cannot fail here.
            return new Callback.Click(tag, url, intValue, booleanValue, failureReport);
        }
        JsonDataException missingProperty5 = Util.missingProperty("failureReport", "failureReport", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"failure\u2026 \"failureReport\", reader)");
        throw missingProperty5;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        Callback click = (Callback.Click) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (click != null) {
            jsonWriter.beginObject();
            jsonWriter.name("tag");
            this.stringAdapter.toJson(jsonWriter, click.tag);
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, click.url);
            jsonWriter.name("tryCount");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(click.tryCount));
            jsonWriter.name("successReport");
            // The helper receives the successReport value together with the next key name; the
            // following line then writes the failureReport value through the same Boolean adapter.
            FieldWriter.write(click.successReport, this.successReportAdapter, jsonWriter, "failureReport");
            this.successReportAdapter.toJson(jsonWriter, Boolean.valueOf(click.failureReport));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 36 is the capacity hint and equals the length of the text: 21 characters for
        // GeneratedJsonAdapter(, 14 for Callback.Click and 1 for the closing parenthesis.
        return StringHelper.build(36, "GeneratedJsonAdapter(Callback.Click)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
