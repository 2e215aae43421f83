/*
 * Converts LegacyNativeBannerContent to and from a JSON object with Moshi. The constructor
 * resolves one shared String adapter and a table of the seven known key names. fromJson walks the
 * object's keys, matches each against that table and fills the matching local, then builds the
 * content from whatever was seen. No key is required, so a missing key leaves its field null and
 * nothing here rejects a null value. toJson writes all seven keys in declaration order.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import kotlin.collections.SetsKt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LegacyNativeBannerContentJsonAdapter extends JsonAdapter<LegacyNativeBannerContent> {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Key table whose order fixes the indexes selectName returns: 0 is adId, up through 6 for
     * landscapeImageUrl.
     */
    public final JsonReader.Options options;

    public LegacyNativeBannerContentJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options of = JsonReader.Options.of(
            "adId", "title", "description", "iconUrl", "callToActionText", "portraitImageUrl",
            "landscapeImageUrl"
        );
        Intrinsics.checkNotNullExpressionValue(of, "of(\"adId\", \"title\", \"des\u2026rl\", \"landscapeImageUrl\")");
        options = of;
        // A single String adapter serves all seven fields, since each is a String with no
        // qualifier annotations (the empty set).
        final JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "adId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"adId\")");
        stringAdapter = adapter;
    }

    @Override
    public LegacyNativeBannerContent fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String adId = null;
        String title = null;
        String description = null;
        String iconUrl = null;
        String callToActionText = null;
        String portraitImageUrl = null;
        String landscapeImageUrl = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any name not in the
            // table.
            switch (reader.selectName(options)) {
                case -1: {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not break parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // If a key appears twice, the later value overwrites the earlier one.
                    adId = stringAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    title = stringAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    description = stringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    iconUrl = stringAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    callToActionText = stringAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    portraitImageUrl = stringAdapter.fromJson(reader);
                    break;
                }
                case 6: {
                    landscapeImageUrl = stringAdapter.fromJson(reader);
                    break;
                }
            }
        }
        // endObject follows the loop so the reader is left just past this object for whatever
        // reads next.
        reader.endObject();
        return new LegacyNativeBannerContent(
            adId,
            title,
            description,
            iconUrl,
            callToActionText,
            portraitImageUrl,
            landscapeImageUrl
        );
    }

    @Override
    public void toJson(final JsonWriter writer, final LegacyNativeBannerContent value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter does not accept a null object; writing null requires wrapping it with
        // nullSafe, as the message says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Null fields are still written through the string adapter, so the output always has all
        // seven keys.
        writer.beginObject();
        writer.name("adId");
        stringAdapter.toJson(writer, value.adId);
        writer.name("title");
        stringAdapter.toJson(writer, value.title);
        writer.name("description");
        stringAdapter.toJson(writer, value.description);
        writer.name("iconUrl");
        stringAdapter.toJson(writer, value.iconUrl);
        writer.name("callToActionText");
        stringAdapter.toJson(writer, value.callToActionText);
        writer.name("portraitImageUrl");
        stringAdapter.toJson(writer, value.portraitImageUrl);
        writer.name("landscapeImageUrl");
        stringAdapter.toJson(writer, value.landscapeImageUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 47 is the exact length of the label appended next, so the builder never grows.
        final StringBuilder stringBuilder = new StringBuilder(47);
        stringBuilder.append("GeneratedJsonAdapter(LegacyNativeBannerContent)");
        final String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
