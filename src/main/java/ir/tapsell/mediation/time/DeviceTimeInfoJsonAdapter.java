/*
 * Converts DeviceTimeInfo to and from a JSON object keyed trustedTime, ntpTime, timezone, autoTime
 * and autoTimezone. The constructor prepares the name options and three delegate adapters once.
 * fromJson walks the object, dispatching each key by its index in options to a delegate, then
 * checks the required fields before building the instance. toJson writes all five keys in a fixed
 * order. The two Longs share longAdapter and the two flags share booleanAdapter, so the position
 * of each name in options must stay aligned with the index tests in fromJson.
 */
package ir.tapsell.mediation.time;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class DeviceTimeInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter longAdapter;
    /**
     * selectName returns a position in this list (0 trustedTime through 4 autoTimezone), and
     * fromJson's branches test exactly those numbers.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public DeviceTimeInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("trustedTime", "ntpTime", "timezone", "autoTime", "autoTimezone");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"trustedTime\", \"ntpTi…utoTime\", \"autoTimezone\")");
        this.options = of;
        // Delegates come from AdapterLookup on the given Moshi, one per value type, and each is
        // reused for every field of that type.
        this.longAdapter = AdapterLookup.adapter(moshi, Long.class, "trustedTime", "moshi.adapter(Long::clas…mptySet(), \"trustedTime\")");
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "timezone", "moshi.adapter(String::cl…ySet(),\n      \"timezone\")");
        this.booleanAdapter = AdapterLookup.adapter(moshi, Boolean.TYPE, "autoTime", "moshi.adapter(Boolean::c…ySet(),\n      \"autoTime\")");
    }

    public DeviceTimeInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Boxed locals start as null so that, after the loop, null shows a key was never seen; for
        // the two Longs it can also mean the value was read as null.
        Long trustedTime = null;
        Long ntpTime = null;
        String timezone = null;
        Boolean autoTime = null;
        Boolean autoTimezone = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A key outside options yields -1; both its name and its value are skipped, so extra
            // fields are ignored instead of failing the parse.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // There is no null check here: trustedTime and ntpTime are optional. If a key
                // repeats, the later value overwrites the earlier one.
                trustedTime = (Long) this.longAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                ntpTime = (Long) this.longAdapter.fromJson(jsonReader);
            } else if (selectName == 2) {
                timezone = (String) this.stringAdapter.fromJson(jsonReader);
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // which names the field and the reader's current path.
                if (timezone == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("timezone", "timezone", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"timezone…      \"timezone\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 3) {
                autoTime = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                if (autoTime == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("autoTime", "autoTime", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"autoTime…      \"autoTime\", reader)");
                    throw unexpectedNull2;
                }
            } else if (selectName == 4 && (autoTimezone = (Boolean) this.booleanAdapter.fromJson(jsonReader)) == null) {
                JsonDataException unexpectedNull3 = Util.unexpectedNull("autoTimezone", "autoTimezone", jsonReader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"autoTime…, \"autoTimezone\", reader)");
                throw unexpectedNull3;
            }
        }
        jsonReader.endObject();
        // Required fields are checked in the order timezone, autoTime, autoTimezone. For example,
        // input {"autoTime":true} reports timezone as the missing property, not autoTimezone.
        if (timezone == null) {
            JsonDataException missingProperty = Util.missingProperty("timezone", "timezone", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"timezone\", \"timezone\", reader)");
            throw missingProperty;
        } else if (autoTime == null) {
            JsonDataException missingProperty2 = Util.missingProperty("autoTime", "autoTime", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"autoTime\", \"autoTime\", reader)");
            throw missingProperty2;
        } else {
            boolean booleanValue = autoTime.booleanValue();
            if (autoTimezone != null) {
                return new DeviceTimeInfo(trustedTime, ntpTime, timezone, booleanValue, autoTimezone.booleanValue());
            }
            JsonDataException missingProperty3 = Util.missingProperty("autoTimezone", "autoTimezone", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"autoTim…one\",\n            reader)");
            throw missingProperty3;
        }
    }

    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeviceTimeInfo deviceTimeInfo = (DeviceTimeInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused with NullPointerException; callers that must write null wrap
        // this adapter with nullSafe().
        if (deviceTimeInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("trustedTime");
            // All five keys are always written, including a null trustedTime or ntpTime, whose
            // output is left to longAdapter.
            this.longAdapter.toJson(jsonWriter, (Object) deviceTimeInfo.trustedTime);
            jsonWriter.name("ntpTime");
            this.longAdapter.toJson(jsonWriter, (Object) deviceTimeInfo.ntpTime);
            jsonWriter.name("timezone");
            this.stringAdapter.toJson(jsonWriter, (Object) deviceTimeInfo.timezone);
            jsonWriter.name("autoTime");
            this.booleanAdapter.toJson(jsonWriter, (Object) Boolean.valueOf(deviceTimeInfo.autoTime));
            jsonWriter.name("autoTimezone");
            this.booleanAdapter.toJson(jsonWriter, (Object) Boolean.valueOf(deviceTimeInfo.autoTimezone));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The debug label naming the model this adapter handles is built through StringHelper.
        return StringHelper.build(36, "GeneratedJsonAdapter(DeviceTimeInfo)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
