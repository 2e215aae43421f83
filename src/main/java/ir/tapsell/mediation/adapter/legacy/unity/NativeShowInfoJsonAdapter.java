/*
 * Reads and writes NativeShowInfo as a JSON object with Moshi. The requestId goes through a String
 * adapter, and the nested content object goes through the adapter Moshi supplies for
 * LegacyNativeBannerContent. Unlike the content adapter, this one requires both keys to be present
 * and non-null. An explicit null throws as soon as its key is read, and a missing key throws after
 * the whole object has been consumed. Unknown keys are skipped.
 */
package ir.tapsell.mediation.adapter.legacy.unity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NativeShowInfoJsonAdapter extends JsonAdapter<NativeShowInfo> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LegacyNativeBannerContent> contentAdapter;
    /**
     * Key table: index 0 is requestId and 1 is content, matching the switch cases in fromJson.
     */
    public final JsonReader.Options options;

    public NativeShowInfoJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options of = JsonReader.Options.of("requestId", "content");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"requestId\", \"content\")");
        options = of;
        final JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "requestId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")");
        stringAdapter = adapter;
        // Resolved through Moshi rather than built directly, so the nested object is handled by
        // whatever adapter Moshi provides for LegacyNativeBannerContent.
        final JsonAdapter<LegacyNativeBannerContent> adapter2 =
            moshi.adapter(
                LegacyNativeBannerContent.class,
                SetsKt.emptySet(),
                "content"
            );
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(LegacyNati\u2026a, emptySet(), \"content\")");
        contentAdapter = adapter2;
    }

    @Override
    public NativeShowInfo fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String requestId = null;
        LegacyNativeBannerContent content = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    final String s = stringAdapter.fromJson(reader);
                    // An explicit JSON null for requestId is rejected here with a
                    // JsonDataException naming the field and the reader's path, rather than
                    // waiting for the missing-key check.
                    if (s == null) {
                        final JsonDataException w = Util.unexpectedNull(
                            "requestId",
                            "requestId",
                            reader
                        );
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"requestI\u2026     \"requestId\", reader)");
                        throw w;
                    }
                    // A repeated key overwrites the earlier value.
                    requestId = s;
                    break;
                }
                case 1: {
                    final LegacyNativeBannerContent content2 = contentAdapter.fromJson(reader);
                    // A nested object with every field missing still yields non-null content, so
                    // only a literal null fails this check.
                    if (content2 == null) {
                        final JsonDataException w2 = Util.unexpectedNull(
                            "content",
                            "content",
                            reader
                        );
                        Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"content\", \"content\", reader)");
                        throw w2;
                    }
                    content = content2;
                    break;
                }
            }
        }
        // Presence is checked only after endObject, so the whole object is consumed before any
        // missing-key error. For example, {"content":{}} reaches here with requestId still null
        // and throws missingProperty for requestId.
        reader.endObject();
        if (requestId == null) {
            final JsonDataException l = Util.missingProperty(
                "requestId",
                "requestId",
                reader
            );
            Intrinsics.checkNotNullExpressionValue(l, "missingProperty(\"requestId\", \"requestId\", reader)");
            throw l;
        }

        // Content is checked second, so when both keys are absent the error names requestId.
        if (content == null) {
            final JsonDataException l2 = Util.missingProperty(
                "content",
                "content",
                reader
            );
            Intrinsics.checkNotNullExpressionValue(l2, "missingProperty(\"content\", \"content\", reader)");
            throw l2;
        }
        return new NativeShowInfo(requestId, content);
    }

    @Override
    public void toJson(final JsonWriter writer, final NativeShowInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; writing null needs a nullSafe wrapper around this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("requestId");
        // Both writes need no null handling, because NativeShowInfo's constructor already
        // guarantees both fields are non-null.
        stringAdapter.toJson(writer, value.requestId);
        writer.name("content");
        contentAdapter.toJson(writer, value.content);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 36 is the exact length of the label appended next, so the builder does not resize.
        final StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter(NativeShowInfo)");
        final String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
