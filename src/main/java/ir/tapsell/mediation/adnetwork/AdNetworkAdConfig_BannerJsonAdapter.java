/*
 * Reads and writes AdNetworkAdConfig.Banner values as JSON objects through Moshi. The constructor
 * fixes the five accepted keys and fetches a sub-adapter for each field type. fromJson routes
 * every key to its sub-adapter and holds the results in locals. Only after the closing brace, when
 * none of the five is absent, does it construct the Banner. toJson emits the five keys in a fixed
 * order using the same sub-adapters.
 */
package ir.tapsell.mediation.adnetwork;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.core.utils.common.Time;

import helpers.AdapterLookup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class AdNetworkAdConfig_BannerJsonAdapter extends JsonAdapter<AdNetworkAdConfig.Banner> {
    public final JsonAdapter adNetworkAdapter;
    /**
     * Used for both gapTime and timeout, which share the Time type.
     */
    public final JsonAdapter gapTimeAdapter;
    public final JsonAdapter optionsAdapter;
    public final JsonAdapter zoneIdAdapter;
    /**
     * The position of each name is the index selectName reports: adNetwork 0, zoneId 1, gapTime 2,
     * timeout 3, options 4. Any change in order must be matched in the index branches of fromJson.
     */
    public final JsonReader.Options fieldNames;

    public AdNetworkAdConfig_BannerJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"adNetwork\", \"zoneId\"\u2026    \"timeout\", \"options\")");
        this.fieldNames = of;
        // The adapters fetched here are stored in final fields, so one Banner adapter is reused
        // for every call.
        this.adNetworkAdapter = AdapterLookup.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = AdapterLookup.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl\u2026ptySet(),\n      \"zoneId\")");
        this.gapTimeAdapter = AdapterLookup.adapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas\u2026tySet(),\n      \"gapTime\")");
        this.optionsAdapter = AdapterLookup.adapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:\u2026   emptySet(), \"options\")");
    }

    @Override // moshi.JsonAdapter
    public AdNetworkAdConfig.Banner fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Throws if the current token is not the start of an object.
        reader.beginObject();
        // All five start as null, meaning "not seen yet"; str is zoneId, time is gapTime and time2
        // is timeout.
        AdNetwork.Name adNetwork = null;
        String str = null;
        Time time = null;
        Time time2 = null;
        AdOptions adOptions = null;
        while (reader.hasNext()) {
            // On -1 the unmatched name is still unread, which is why skipName must come before
            // skipValue.
            int index = reader.selectName(this.fieldNames);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        Time fromJson = (Time) this.gapTimeAdapter.fromJson(reader);
                        // Explicit JSON null is an immediate error here, separate from the
                        // missing-key error raised after the loop.
                        if (fromJson == null) {
                            JsonDataException exception = Util.unexpectedNull("gapTime", "gapTime", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"gapTime\"\u2026       \"gapTime\", reader)");
                            throw exception;
                        }
                        // A key that appears twice keeps its later value.
                        time = fromJson;
                    } else if (index == 3) {
                        Time fromJson2 = (Time) this.gapTimeAdapter.fromJson(reader);
                        if (fromJson2 == null) {
                            JsonDataException exception = Util.unexpectedNull("timeout", "timeout", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"timeout\"\u2026       \"timeout\", reader)");
                            throw exception;
                        }
                        time2 = fromJson2;
                    } else if (index == 4) {
                        AdOptions fromJson3 = (AdOptions) this.optionsAdapter.fromJson(reader);
                        if (fromJson3 == null) {
                            // The error carries the property name options_ along with the JSON key
                            // options.
                            JsonDataException exception = Util.unexpectedNull("options_", "options", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"options_\u2026       \"options\", reader)");
                            throw exception;
                        }
                        adOptions = fromJson3;
                    }
                } else {
                    String fromJson4 = (String) this.zoneIdAdapter.fromJson(reader);
                    if (fromJson4 == null) {
                        JsonDataException exception = Util.unexpectedNull("zoneId", "zoneId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"zoneId\",\u2026        \"zoneId\", reader)");
                        throw exception;
                    }
                    str = fromJson4;
                }
            } else {
                AdNetwork.Name fromJson5 = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                if (fromJson5 == null) {
                    JsonDataException exception = Util.unexpectedNull("adNetwork", "adNetwork", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"adNetwor\u2026     \"adNetwork\", reader)");
                    throw exception;
                }
                adNetwork = fromJson5;
            }
        }
        reader.endObject();
        // Absent keys are checked one at a time in this order, so only the first missing key
        // appears in the exception.
        if (adNetwork == null) {
            JsonDataException exception = Util.missingProperty("adNetwork", "adNetwork", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adNetwork\", \"adNetwork\", reader)");
            throw exception;
        }
        if (str == null) {
            JsonDataException exception = Util.missingProperty("zoneId", "zoneId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zoneId\", \"zoneId\", reader)");
            throw exception;
        } else if (time == null) {
            JsonDataException exception = Util.missingProperty("gapTime", "gapTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"gapTime\", \"gapTime\", reader)");
            throw exception;
        } else if (time2 == null) {
            JsonDataException exception = Util.missingProperty("timeout", "timeout", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"timeout\", \"timeout\", reader)");
            throw exception;
        } else if (adOptions != null) {
            return new AdNetworkAdConfig.Banner(adNetwork, str, time, time2, adOptions);
        } else {
            JsonDataException exception = Util.missingProperty("options_", "options", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"options_\", \"options\", reader)");
            throw exception;
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, AdNetworkAdConfig.Banner value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Banner is rejected instead of being written as null, and the message points to
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output order is fixed to match fieldNames, while fromJson itself accepts keys in any
        // order.
        writer.beginObject();
        writer.name("adNetwork");
        this.adNetworkAdapter.toJson(writer, value_.getAdNetwork());
        writer.name("zoneId");
        this.zoneIdAdapter.toJson(writer, value_.getZoneId());
        writer.name("gapTime");
        this.gapTimeAdapter.toJson(writer, value_.getGapTime());
        writer.name("timeout");
        this.gapTimeAdapter.toJson(writer, value_.getTimeout());
        writer.name("options");
        this.optionsAdapter.toJson(writer, value_.getOptions());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 46 is exactly the output length: 21 for "GeneratedJsonAdapter(", 24 for
        // "AdNetworkAdConfig.Banner" and 1 for ")".
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AdNetworkAdConfig.Banner");
        sb.append(')');
        return sb.toString();
    }
}
