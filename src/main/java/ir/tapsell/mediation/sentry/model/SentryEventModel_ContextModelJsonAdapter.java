/*
 * Converts a SentryEventModel.ContextModel to and from a JSON object with the keys app, os, device
 * and user. Each key is handled by its own child adapter, looked up once from Moshi in the
 * constructor. Reading accepts any subset of the keys in any order and fills the rest with null,
 * so no key is required at this level; writing always emits all four. The nested if-chain in
 * fromJson works as a switch on the selectName index, whose values follow the order of names in
 * the Options table.
 */
package ir.tapsell.mediation.sentry.model;

import helpers.AdapterLookup;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SentryEventModel_ContextModelJsonAdapter extends JsonAdapter<SentryEventModel.ContextModel> {
    public final JsonAdapter<SentryEventModel.ContextModel.AppModel> appAdapter;
    public final JsonAdapter<SentryEventModel.ContextModel.DeviceModel> deviceAdapter;
    public final JsonAdapter<SentryEventModel.ContextModel.OsModel> osAdapter;
    public final JsonReader.Options options;
    /**
     * user is decoded through the UserModel adapter, a type nested directly in SentryEventModel
     * rather than in ContextModel.
     */
    public final JsonAdapter<SentryEventModel.UserModel> userAdapter;

    public SentryEventModel_ContextModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 3 of this table are the values tested in fromJson, so reordering the names
        // changes which adapter handles which key.
        JsonReader.Options names = JsonReader.Options.of("app", "os", "device", "user");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"app\", \"os\", \"device\", \"user\")");
        this.options = names;
        this.appAdapter = AdapterLookup.adapter(moshi, SentryEventModel.ContextModel.AppModel.class, "app", "moshi.adapter(SentryEven\u2026.java, emptySet(), \"app\")");
        this.osAdapter = AdapterLookup.adapter(moshi, SentryEventModel.ContextModel.OsModel.class, "os", "moshi.adapter(SentryEven\u2026s.java, emptySet(), \"os\")");
        this.deviceAdapter = AdapterLookup.adapter(moshi, SentryEventModel.ContextModel.DeviceModel.class, "device", "moshi.adapter(SentryEven\u2026va, emptySet(), \"device\")");
        this.userAdapter = AdapterLookup.adapter(moshi, SentryEventModel.UserModel.class, "user", "moshi.adapter(SentryEven\u2026java, emptySet(), \"user\")");
    }

    @Override
    public SentryEventModel.ContextModel fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        SentryEventModel.ContextModel.AppModel appModel = null;
        SentryEventModel.ContextModel.OsModel osModel = null;
        SentryEventModel.ContextModel.DeviceModel deviceModel = null;
        SentryEventModel.UserModel userModel = null;
        // A repeated key replaces the earlier value. Whatever the child adapter returns, null
        // included, is kept without any check.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                userModel = this.userAdapter.fromJson(jsonReader);
                            }
                        } else {
                            deviceModel = this.deviceAdapter.fromJson(jsonReader);
                        }
                    } else {
                        osModel = this.osAdapter.fromJson(jsonReader);
                    }
                } else {
                    appModel = this.appAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Keys that were absent reach the constructor as null.
        return new SentryEventModel.ContextModel(appModel, osModel, deviceModel, userModel);
    }

    /**
     * Writes fields a, b, c and d as app, os, device and user. A null ContextModel throws before
     * beginObject, so nothing is written.
     */
    @Override
    public void toJson(JsonWriter writer, SentryEventModel.ContextModel contextModel) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(contextModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("app");
        this.appAdapter.toJson(writer, contextModel.app);
        writer.name("os");
        this.osAdapter.toJson(writer, contextModel.os);
        writer.name("device");
        this.deviceAdapter.toJson(writer, contextModel.device);
        writer.name("user");
        this.userAdapter.toJson(writer, contextModel.user);
        writer.endObject();
    }

    /**
     * Returns a fixed label; the capacity 51 equals its length.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(51);
        sb.append("GeneratedJsonAdapter(SentryEventModel.ContextModel)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
