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

import x2.M_2;

/**
 * Native counterpart: both keys are required and non-null, and unknown keys are skipped.
 */
public final class WaterfallResponse_NativeJsonAdapter extends JsonAdapter<WaterfallResponse.Native> {
    public final JsonAdapter<List<RawAdNetworkAdConfig.Native>> listAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        // 46 is the length of the name literal, used as the builder capacity.
        return StringHelper.build(46, "GeneratedJsonAdapter(WaterfallResponse.Native)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    public WaterfallResponse_NativeJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        // Index 0 is waterfallId and index 1 is waterfall. The index checks in fromJson depend on
        // this order.
        JsonReader.Options names = JsonReader.Options.of("waterfallId", "waterfall");
        Intrinsics.e(names, "of(\"waterfallId\", \"waterfall\")");
        this.options = names;
        this.stringAdapter = AdapterLookup.lookup(moshi, String.class, "waterfallId", "moshi.adapter(String::cl…t(),\n      \"waterfallId\")");
        JsonAdapter<List<RawAdNetworkAdConfig.Native>> waterfallAdapter = moshi.adapter(Types.j(List.class, RawAdNetworkAdConfig.Native.class), M_2.d(), "waterfall");
        Intrinsics.e(waterfallAdapter, "moshi.adapter(Types.newP… emptySet(), \"waterfall\")");
        this.listAdapter = waterfallAdapter;
    }

    @Override
    public WaterfallResponse.Native fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.d();
        String str = null;
        List<RawAdNetworkAdConfig.Native> list = null;
        while (reader.q()) {
            int index = reader.u0(this.options);
            if (index != -1) {
                if (index == 0) {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException exception = Util.w("waterfallId", "waterfallId", reader);
                        Intrinsics.e(exception, "unexpectedNull(\"waterfal… \"waterfallId\", reader)");
                        throw exception;
                    }
                } else if (index == 1 && (list = this.listAdapter.fromJson(reader)) == null) {
                    JsonDataException exception = Util.w("waterfall", "waterfall", reader);
                    Intrinsics.e(exception, "unexpectedNull(\"waterfall\", \"waterfall\", reader)");
                    throw exception;
                }
            } else {
                // unknown name: skip it and its value
                reader.y0();
                reader.z0();
            }
        }
        reader.o();
        // Both fields are checked only after the closing brace, and waterfallId is checked first.
        if (str == null) {
            JsonDataException exception = Util.o("waterfallId", "waterfallId", reader);
            Intrinsics.e(exception, "missingProperty(\"waterfa…lId\",\n            reader)");
            throw exception;
        } else if (list != null) {
            return new WaterfallResponse.Native(str, list);
        } else {
            JsonDataException exception = Util.o("waterfall", "waterfall", reader);
            Intrinsics.e(exception, "missingProperty(\"waterfall\", \"waterfall\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, WaterfallResponse.Native nativeResponse) {
        Intrinsics.f(writer, "writer");
        if (nativeResponse != null) {
            writer.d();
            writer.D("waterfallId");
            this.stringAdapter.toJson(writer, nativeResponse.waterfallId);
            writer.D("waterfall");
            this.listAdapter.toJson(writer, nativeResponse.waterfall);
            writer.p();
            return;
        }
        // A null Native is refused instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
