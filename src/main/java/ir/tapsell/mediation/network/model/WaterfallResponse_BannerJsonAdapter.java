/*
 * Converts WaterfallResponse.Banner to and from a JSON object with two keys, "waterfallId" and
 * "waterfall". The constructor builds an Options table and resolves a String adapter and a
 * List-of-Banner-config adapter from the given Moshi. fromJson then walks the object once,
 * branching on each key's index in that table. Both fields are required and non-null: an explicit
 * JSON null fails as soon as it is read, while an absent key fails after the object closes. toJson
 * writes the same two keys in fixed order and rejects a null value.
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

public final class WaterfallResponse_BannerJsonAdapter extends JsonAdapter<WaterfallResponse.Banner> {
    /**
     * Resolved for List<RawAdNetworkAdConfig.Banner> with no qualifier annotations.
     */
    public final JsonAdapter<List<RawAdNetworkAdConfig.Banner>> listAdapter;
    /**
     * Index 0 is waterfallId and index 1 is waterfall; fromJson branches on these positions, so
     * reordering the names would swap the fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        // 46 is the exact character length of the label text.
        return StringHelper.build(46, "GeneratedJsonAdapter(WaterfallResponse.Banner)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    public WaterfallResponse_BannerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("waterfallId", "waterfall");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"waterfallId\", \"waterfall\")");
        this.options = names;
        this.stringAdapter = AdapterLookup.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl…t(),\n      \"waterfallId\")");
        JsonAdapter<List<RawAdNetworkAdConfig.Banner>> waterfallAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Banner.class), SetsKt.emptySet(), "waterfall");
        Intrinsics.checkNotNullExpressionValue(waterfallAdapter, "moshi.adapter(Types.newP… emptySet(), \"waterfall\")");
        this.listAdapter = waterfallAdapter;
    }

    @Override
    public WaterfallResponse.Banner fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both stay null until their key is read; since an explicit null throws at once, null
        // after the loop can only mean the key was absent.
        String str = null;
        List<RawAdNetworkAdConfig.Banner> list = null;
        while (reader.hasNext()) {
            // Returns -1 for any name not in the options table.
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
        // Validation runs only after the whole object is consumed. For example, {"waterfall":[]}
        // fails on the missing waterfallId, and {"waterfallId":"a"} fails on the missing
        // waterfall.
        reader.endObject();
        if (str == null) {
            JsonDataException exception = Util.missingProperty("waterfallId", "waterfallId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfa…lId\",\n            reader)");
            throw exception;
        } else if (list != null) {
            // An empty waterfall array is accepted and passed through.
            return new WaterfallResponse.Banner(str, list);
        } else {
            JsonDataException exception = Util.missingProperty("waterfall", "waterfall", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"waterfall\", \"waterfall\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, WaterfallResponse.Banner banner) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (banner != null) {
            writer.beginObject();
            // Keys are always written in this order, whatever order they were read in; adType is
            // never written.
            writer.name("waterfallId");
            this.stringAdapter.toJson(writer, banner.waterfallId);
            writer.name("waterfall");
            this.listAdapter.toJson(writer, banner.waterfall);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
