/*
 * Serializes WaterfallResponse.Native to and from a two-key JSON object holding "waterfallId" and
 * "waterfall". The constructor sets up the Options name table and obtains a String adapter plus a
 * list adapter for Native configs from the given Moshi. fromJson reads each name, maps it to its
 * table index, and delegates the value to the matching adapter, skipping unknown names. A null
 * value for either key throws while reading; a missing key throws after the object ends. toJson
 * writes both keys in order and throws on a null instance.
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

public final class WaterfallResponse_NativeJsonAdapter extends JsonAdapter<WaterfallResponse.Native> {
    /**
     * Built for List<RawAdNetworkAdConfig.Native> without qualifier annotations.
     */
    public final JsonAdapter<List<RawAdNetworkAdConfig.Native>> listAdapter;
    /**
     * Order defines the indices used in fromJson: 0 for waterfallId, 1 for waterfall.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        // 46 matches the number of characters in the label.
        return StringHelper.build(46, "GeneratedJsonAdapter(WaterfallResponse.Native)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    public WaterfallResponse_NativeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("waterfallId", "waterfall");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"waterfallId\", \"waterfall\")");
        this.options = names;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl…t(),\n      \"waterfallId\")");
        JsonAdapter<List<RawAdNetworkAdConfig.Native>> waterfallAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Native.class), SetsKt.emptySet(), "waterfall");
        Intrinsics.checkNotNullExpressionValue(waterfallAdapter, "moshi.adapter(Types.newP… emptySet(), \"waterfall\")");
        this.listAdapter = waterfallAdapter;
    }

    @Override
    public WaterfallResponse.Native fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These remain null only while their key is unseen, because an explicit JSON null throws
        // inside the loop.
        String str = null;
        List<RawAdNetworkAdConfig.Native> list = null;
        while (reader.hasNext()) {
            // Unknown names produce -1 and go to the skip branch.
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
        // The missing-field checks come after the whole object has been read.
        reader.endObject();
        // If both keys are absent, only waterfallId is reported; for example {} fails on
        // waterfallId.
        if (str == null) {
            JsonDataException exception = Util.missingProperty("waterfallId", "waterfallId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfa…lId\",\n            reader)");
            throw exception;
        } else if (list != null) {
            // An empty JSON array for waterfall is valid here and yields an empty list.
            return new WaterfallResponse.Native(str, list);
        } else {
            JsonDataException exception = Util.missingProperty("waterfall", "waterfall", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfall\", \"waterfall\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, WaterfallResponse.Native nativeResponse) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (nativeResponse != null) {
            writer.beginObject();
            // Always writes waterfallId then waterfall; the fixed adType value has no key in the
            // output.
            writer.name("waterfallId");
            this.stringAdapter.toJson(writer, nativeResponse.waterfallId);
            writer.name("waterfall");
            this.listAdapter.toJson(writer, nativeResponse.waterfall);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
