/*
 * Reads and writes WaterfallResponse.Interstitial as a JSON object with the keys "waterfallId" and
 * "waterfall". Construction resolves a String adapter, an adapter for a list of Interstitial
 * configs, and an Options table of the two names. fromJson consumes the object in one pass and
 * dispatches on each name's table index, ignoring unknown keys. Explicit JSON nulls fail
 * immediately, and keys that never appear fail once the object has ended. toJson emits both keys
 * in a fixed order and refuses a null instance.
 */
package ir.tapsell.mediation.network.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class WaterfallResponse_InterstitialJsonAdapter extends JsonAdapter<WaterfallResponse.Interstitial> {
    /**
     * Element type is RawAdNetworkAdConfig.Interstitial; the empty set means no qualifier
     * annotations are applied.
     */
    public final JsonAdapter<List<RawAdNetworkAdConfig.Interstitial>> listAdapter;
    /**
     * Position matters: selectName yields 0 for waterfallId and 1 for waterfall, and the branches
     * below rely on that.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        // 52 equals the length of the label string.
        return StringHelper.build(52, "GeneratedJsonAdapter(WaterfallResponse.Interstitial)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    public WaterfallResponse_InterstitialJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("waterfallId", "waterfall");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"waterfallId\", \"waterfall\")");
        this.options = names;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl…t(),\n      \"waterfallId\")");
        JsonAdapter<List<RawAdNetworkAdConfig.Interstitial>> waterfallAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Interstitial.class), SetsKt.emptySet(), "waterfall");
        Intrinsics.checkNotNullExpressionValue(waterfallAdapter, "moshi.adapter(Types.newP… emptySet(), \"waterfall\")");
        this.listAdapter = waterfallAdapter;
    }

    @Override
    public WaterfallResponse.Interstitial fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means the key has not been seen yet; a JSON null for a known key throws
        // instead of leaving these null.
        String str = null;
        List<RawAdNetworkAdConfig.Interstitial> list = null;
        while (reader.hasNext()) {
            // -1 signals a key outside the two known names.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException exception = Util.unexpectedNull("waterfallId", "waterfallId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"waterfal… \"waterfallId\", reader)");
                        throw exception;
                    }
                } else if (index == 1 && (list = this.listAdapter.fromJson(reader)) == null) {
                    JsonDataException exception = Util.unexpectedNull("waterfall", "waterfall", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"waterfall\", \"waterfall\", reader)");
                    throw exception;
                }
            } else {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            }
        }
        // The object is closed before the required-field checks, so an error can refer to a reader
        // fully past it.
        reader.endObject();
        // waterfallId is checked before waterfall, so an object missing both reports waterfallId.
        if (str == null) {
            JsonDataException exception = Util.missingProperty("waterfallId", "waterfallId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfa…lId\",\n            reader)");
            throw exception;
        } else if (list != null) {
            // Reached only when both fields were present and non-null; an empty array still counts
            // as present.
            return new WaterfallResponse.Interstitial(str, list);
        } else {
            JsonDataException exception = Util.missingProperty("waterfall", "waterfall", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfall\", \"waterfall\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, WaterfallResponse.Interstitial interstitial) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (interstitial != null) {
            writer.beginObject();
            // The output key order is fixed; the constant adType field is not serialized.
            writer.name("waterfallId");
            this.stringAdapter.toJson(writer, interstitial.waterfallId);
            writer.name("waterfall");
            this.listAdapter.toJson(writer, interstitial.waterfall);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
