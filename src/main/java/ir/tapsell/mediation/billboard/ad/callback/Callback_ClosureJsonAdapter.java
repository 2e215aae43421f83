/*
 * Reads and writes Callback.Closure with Moshi, using the same five-key JSON object as the Click
 * adapter: tag, url, tryCount, successReport and failureReport. Names are matched against prepared
 * options, and values are decoded through a String, int or shared Boolean adapter. An explicit
 * null fails immediately, and once the object closes every key must have been seen before the
 * Closure is built. Writing emits those keys and throws on a null value.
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

public final class Callback_ClosureJsonAdapter extends JsonAdapter {
    /**
     * selectName maps tag, url, tryCount, successReport and failureReport to 0 through 4;
     * reordering this list would send values to the wrong switch case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    /**
     * Used for both Boolean keys, not only successReport.
     */
    public final JsonAdapter successReportAdapter;
    public final JsonAdapter intAdapter;

    public Callback_ClosureJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Built once per adapter and reused for every object read.
        JsonReader.Options of = JsonReader.Options.of("tag", "url", "tryCount", "successReport", "failureReport");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"tag\", \"url\", \"tryCou\u2026Report\", \"failureReport\")");
        this.options = of;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.intAdapter = AdapterLookup.adapter(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class\u2026, emptySet(), \"tryCount\")");
        this.successReportAdapter = AdapterLookup.adapter(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c\u2026),\n      \"successReport\")");
    }

    @Override
    public final Callback.Closure fromJson(JsonReader jsonReader) throws java.io.IOException {
        // tryCount and the two flags are primitives, so separate booleans record whether their
        // keys appeared; tag and url rely on staying null instead.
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
                // Unknown keys are skipped, name and value together, so unexpected fields in the
                // payload do not fail parsing.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // Both String keys share one adapter; only the key names in the error differ
                    // between tag and url.
                    tag = (String) this.stringAdapter.fromJson(jsonReader);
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
                    // A JSON null for tryCount fails here even though the field is primitive,
                    // rather than falling back to 0.
                    Integer num = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (num == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("tryCount", "tryCount", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"tryCount\u2026      \"tryCount\", reader)");
                        throw unexpectedNull3;
                    }
                    // Repeated keys are not rejected; the value read last is kept.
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
        // Only the first missing key in tag, url, tryCount, successReport, failureReport order is
        // reported. Example: an object with just tag and url fails on tryCount and never mentions
        // the two flags.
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
        // Taken after the tryCount check, since an absent key would otherwise pass through as 0.
        int intValue = tryCount;
        if (!hasSuccessReport) {
            JsonDataException missingProperty4 = Util.missingProperty("successReport", "successReport", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"success\u2026 \"successReport\", reader)");
            throw missingProperty4;
        }
        boolean booleanValue = successReport;
        if (hasFailureReport) {
            // All five keys were present, so the null checks in the Closure constructor pass.
            return new Callback.Closure(tag, url, intValue, booleanValue, failureReport);
        }
        JsonDataException missingProperty5 = Util.missingProperty("failureReport", "failureReport", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"failure\u2026 \"failureReport\", reader)");
        throw missingProperty5;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        Callback closure = (Callback.Closure) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (closure != null) {
            jsonWriter.beginObject();
            jsonWriter.name("tag");
            this.stringAdapter.toJson(jsonWriter, closure.tag);
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, closure.url);
            jsonWriter.name("tryCount");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(closure.tryCount));
            jsonWriter.name("successReport");
            // The successReport value and the next key name go to the helper; the line after
            // writes the failureReport value with the same Boolean adapter.
            FieldWriter.write(closure.successReport, this.successReportAdapter, jsonWriter, "failureReport");
            this.successReportAdapter.toJson(jsonWriter, Boolean.valueOf(closure.failureReport));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 38 is the exact length of the text, used as the builder's capacity hint: 21 for
        // GeneratedJsonAdapter(, 16 for Callback.Closure and 1 for the closing parenthesis.
        return StringHelper.build(38, "GeneratedJsonAdapter(Callback.Closure)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
