/*
 * Reads and writes AdFillInfo as a JSON object with nine named members. The constructor resolves
 * one Moshi adapter per member type and builds a JsonReader.Options name table. fromJson matches
 * each incoming name to its position in that table, collects values in locals and skips unknown
 * names, building AdFillInfo only when every required member was seen. toJson writes the nine
 * members in the same fixed order. The index constants and the order of names in Options.of must
 * stay aligned, since selectName returns positions in that list.
 */
package ir.tapsell.mediation.ad;

import ads.AdType;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.core.utils.common.Time;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;

import helpers.AdapterLookup;
import network.NetworkType;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class AdFillInfoJsonAdapter extends JsonAdapter {
    /**
     * Positions in the name table built in the constructor: 0 requestId, 1 zoneId, 2 waterfallId,
     * 3 type, 4 adNetwork, 5 subNetwork, 6 requestResponseLatency, 7 connectionType, 8 options.
     * Reordering the names without changing these values would route member values into the wrong
     * locals.
     */
    private static final int ADTYPEADAPTER_INDEX = 3;
    private static final int ADNETWORKADAPTER_INDEX = 4;
    private static final int LATENCYADAPTER_INDEX = 6;
    private static final int CONNECTIONTYPEADAPTER_INDEX = 7;
    private static final int OPTIONSADAPTER_INDEX = 8;
    /**
     * Index 0 carries an adapter name, but positions 0, 1 and 2 (requestId, zoneId, waterfallId)
     * all read through stringAdapter.
     */
    private static final int STRINGADAPTER_INDEX = 0;
    private static final int SUB_NETWORK_ADAPTER_INDEX = 5;
    private static final int WATER_FALL_ID_INDEX = 2;
    private static final int ZONE_ID_INDEX = 1;
    public final JsonAdapter optionsAdapter;
    /**
     * Name table handed to selectName on each read; it is built once in the constructor and reused
     * for every object.
     */
    public final JsonReader.Options optionsNames;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter adTypeAdapter;
    /**
     * A second String adapter used only for subNetwork, whose null result is kept, whereas null
     * results from stringAdapter are rejected.
     */
    public final JsonAdapter subNetworkAdapter;
    public final JsonAdapter adNetworkAdapter;
    public final JsonAdapter latencyAdapter;
    public final JsonAdapter connectionTypeAdapter;

    public AdFillInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("requestId", "zoneId",
                "waterfallId", "type", "adNetwork", "subNetwork", "requestResponseLatency",
                "connectionType", "options");
        // Each lookup takes the Moshi instance, the member's Java type and its JSON name;
        // requestId, zoneId and waterfallId all share the String adapter resolved here.
        JsonAdapter stringAdapter = AdapterLookup.adapter(moshi, String.class, "requestId",
                "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")");
        JsonAdapter adTypeAdapter = AdapterLookup.adapter(moshi, AdType.class, "type",
                "moshi.adapter(AdType::cl\u2026emptySet(),\n      \"type\")");
        JsonAdapter adNetworkAdapter = AdapterLookup.adapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
        JsonAdapter subNetworkAdapter = AdapterLookup.adapter(moshi, String.class, "subNetwork",
                "moshi.adapter(String::cl\u2026emptySet(), \"subNetwork\")");
        JsonAdapter latencyAdapter = AdapterLookup.adapter(moshi, Time.class, "requestResponseLatency",
                "moshi.adapter(Time::clas\u2026\"requestResponseLatency\")");
        JsonAdapter connectionTypeAdapter = AdapterLookup.adapter(moshi, NetworkType.class, "connectionType",
                "moshi.adapter(NetworkTyp\u2026ySet(), \"connectionType\")");
        JsonAdapter optionsAdapter = AdapterLookup.adapter(moshi, AdOptions.class, "options",
                "moshi.adapter(AdOptions:\u2026   emptySet(), \"options\")");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"requestId\", \"zoneId\"\u2026onType\",\n      \"options\")");
        this.optionsNames = names;
        this.stringAdapter = stringAdapter;
        this.adTypeAdapter = adTypeAdapter;
        this.adNetworkAdapter = adNetworkAdapter;
        this.subNetworkAdapter = subNetworkAdapter;
        this.latencyAdapter = latencyAdapter;
        this.connectionTypeAdapter = connectionTypeAdapter;
        this.optionsAdapter = optionsAdapter;
    }

    /**
     * Returns a new AdFillInfo or throws JsonDataException; it never returns null, because every
     * path after the loop either constructs the object or throws.
     */
    @Override
    public final AdFillInfo fromJson(JsonReader jsonReader) throws java.io.IOException {
        AdFillInfo adFillInfo;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // beginObject throws if the next token is not an object, so array or scalar input fails
        // before any member is read.
        jsonReader.beginObject();

        // Every local starts null and doubles as a was-seen flag: a member that never appears
        // leaves its local null, and the checks after the loop turn that into missingProperty.
        var requestId = (String) null;
        var zoneId = requestId;
        var waterfallId = zoneId;
        var type = (AdType) null;
        var adNetwork = (AdNetwork.Name) null;
        var subNetwork = requestId;
        var latency = (Time) null;
        var networkType = (NetworkType) null;
        var options = (AdOptions) null;
        // Duplicate names overwrite earlier values: with "zoneId":"a" followed by "zoneId":"b",
        // the loop keeps "b".
        while (jsonReader.hasNext() != false) {
            switch (jsonReader.selectName(this.optionsNames)) {
                case STRINGADAPTER_INDEX:
                    String id = (String) this.stringAdapter.fromJson(jsonReader);
                    // A member that is present with JSON null is an error for every field except
                    // subNetwork; it is raised as unexpectedNull with the member's name and the
                    // reader's current path.
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("requestId",
                                "requestId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"requestI\u2026     \"requestId\", reader)");
                        throw exception;
                    } else {
                        requestId = id;
                        break;
                    }
                case ZONE_ID_INDEX:
                    var zone = (String) this.stringAdapter.fromJson(jsonReader);
                    if (zone == null) {
                        JsonDataException exception = Util.unexpectedNull("zoneId",
                                "zoneId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"zoneId\",\u2026        \"zoneId\", reader)");
                        throw exception;
                    } else {
                        zoneId = zone;
                        break;
                    }
                case WATER_FALL_ID_INDEX:
                    String waterfall = (String) this.stringAdapter.fromJson(jsonReader);
                    if (waterfall == null) {
                        JsonDataException exception = Util.unexpectedNull("waterfallId",
                                "waterfallId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"waterfal\u2026\", \"waterfallId\", reader)");
                        throw exception;
                    } else {
                        waterfallId = waterfall;
                        break;
                    }
                case ADTYPEADAPTER_INDEX:
                    AdType fillAd = (AdType) this.adTypeAdapter.fromJson(jsonReader);
                    if (fillAd == null) {
                        JsonDataException exception = Util.unexpectedNull("type",
                                "type", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
                        throw exception;
                    } else {
                        type = fillAd;
                        break;
                    }
                case ADNETWORKADAPTER_INDEX:
                    AdNetwork.Name network = (AdNetwork.Name) this.adNetworkAdapter.fromJson(jsonReader);
                    if (network == null) {
                        JsonDataException exception = Util.unexpectedNull("adNetwork",
                                "adNetwork", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"adNetwor\u2026     \"adNetwork\", reader)");
                        throw exception;
                    } else {
                        adNetwork = network;
                        break;
                    }
                // subNetwork takes whatever the adapter returns, including null, so an explicit
                // null after an earlier value clears it.
                case SUB_NETWORK_ADAPTER_INDEX:
                    String log = (String) this.subNetworkAdapter.fromJson(jsonReader);
                    subNetwork = log;
                    break;
                case LATENCYADAPTER_INDEX:
                    Time time = (Time) this.latencyAdapter.fromJson(jsonReader);
                    if (time == null) {
                        JsonDataException exception = Util.unexpectedNull("requestResponseLatency",
                                "requestResponseLatency", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"requestR\u2026ResponseLatency\", reader)");
                        throw exception;
                    } else {
                        latency = time;
                        break;
                    }
                case CONNECTIONTYPEADAPTER_INDEX:
                    NetworkType type2 = (NetworkType) this.connectionTypeAdapter.fromJson(jsonReader);
                    if (type2 == null) {
                        JsonDataException exception = Util.unexpectedNull("connectionType",
                                "connectionType", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"connecti\u2026\"connectionType\", reader)");
                        throw exception;
                    } else {
                        networkType = type2;
                        break;
                    }
                case OPTIONSADAPTER_INDEX:
                    AdOptions adOptions = (AdOptions) this.optionsAdapter.fromJson(jsonReader);
                    if (adOptions == null) {
                        JsonDataException exception = Util.unexpectedNull("options_",
                                "options", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"options_\u2026       \"options\", reader)");
                        throw exception;
                    } else {
                        options = adOptions;
                        break;
                    }
                // A name missing from the table makes selectName return -1; both the name and its
                // value are consumed, so extra members in the input are ignored rather than
                // rejected.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();

        // Presence is checked in declaration order and only the first absent member is reported.
        // For example, {"zoneId":"z"} fails on requestId even though seven other required members
        // are also missing. subNetwork is never checked, so leaving it out yields a null field.
        if (requestId == null) {
            JsonDataException exception = Util.missingProperty("requestId",
                    "requestId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"requestId\", \"requestId\", reader)");
            throw exception;
        } else if (zoneId == null) {
            JsonDataException exception = Util.missingProperty("zoneId",
                    "zoneId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zoneId\", \"zoneId\", reader)");
            throw exception;
        } else if (waterfallId == null) {
            JsonDataException exception = Util.missingProperty("waterfallId",
                    "waterfallId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfa\u2026lId\",\n            reader)");
            throw exception;
        } else if (type == null) {
            JsonDataException exception = Util.missingProperty("type",
                    "type", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        } else if (adNetwork == null) {
            JsonDataException exception = Util.missingProperty("adNetwork",
                    "adNetwork", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adNetwork\", \"adNetwork\", reader)");
            throw exception;
        } else if (latency == null) {
            JsonDataException exception = Util.missingProperty("requestResponseLatency",
                    "requestResponseLatency", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"request\u2026ResponseLatency\", reader)");
            throw exception;
        } else if (networkType == null) {
            JsonDataException exception = Util.missingProperty("connectionType",
                    "connectionType", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"connect\u2026\"connectionType\", reader)");
            throw exception;
        } else if (options != null) {
            adFillInfo = new AdFillInfo(requestId, zoneId, waterfallId, type, adNetwork,
                    subNetwork, latency, networkType, options);
        } else {
            JsonDataException exception2 = Util.missingProperty("options_",
                    "options", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception2, "missingProperty(\"options_\", \"options\", reader)");
            throw exception2;
        }

        return adFillInfo;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        // The untyped override casts to AdFillInfo, so an object of any other type throws
        // ClassCastException before anything is written, while null passes the cast and is
        // rejected below.
        toJsonValue(jsonWriter, (AdFillInfo) obj);
    }

    public final void toJsonValue(JsonWriter jsonWriter, AdFillInfo value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws instead of writing JSON null; Moshi's nullSafe wrapper deals with
        // nulls before this adapter is reached.
        if (value != null) {
            // Members are written in the same order as the name table.
            jsonWriter.beginObject();
            jsonWriter.name("requestId");
            this.stringAdapter.toJson(jsonWriter, value.requestId);
            jsonWriter.name("zoneId");
            this.stringAdapter.toJson(jsonWriter, value.zoneId);
            jsonWriter.name("waterfallId");
            this.stringAdapter.toJson(jsonWriter, value.waterfallId);
            jsonWriter.name("type");
            this.adTypeAdapter.toJson(jsonWriter, value.type);
            jsonWriter.name("adNetwork");
            this.adNetworkAdapter.toJson(jsonWriter, value.adNetwork);
            // The subNetwork name is always written, even when the value is null; what follows for
            // null is whatever subNetworkAdapter produces.
            jsonWriter.name("subNetwork");
            this.subNetworkAdapter.toJson(jsonWriter, value.subNetwork);
            jsonWriter.name("requestResponseLatency");
            this.latencyAdapter.toJson(jsonWriter, value.requestResponseLatency);
            jsonWriter.name("connectionType");
            this.connectionTypeAdapter.toJson(jsonWriter, value.connectionType);
            jsonWriter.name("options");
            this.optionsAdapter.toJson(jsonWriter, value.options);
            jsonWriter.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return StringHelper.build(32, "GeneratedJsonAdapter(AdFillInfo)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
