/*
 * Converts TriggerTime.VideoRelative to and from a JSON object with videoTag, position and id
 * through Moshi. One String adapter serves both videoTag and id, and a second adapter handles the
 * playback position. fromJson requires videoTag and position, treats id as optional, and rejects
 * an explicit JSON null for any of the three. After building the object from the two required
 * values, it applies the id through setTriggerId. toJson writes all three names in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class TriggerTime_VideoRelativeJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> videoTagAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<TriggerTime.VideoRelative.PlaybackPosition> positionAdapter;

    public TriggerTime_VideoRelativeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices returned by selectName follow this order: videoTag 0, position 1, id 2.
        JsonReader.Options readerOptions = JsonReader.Options.of("videoTag", "position", "id");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"videoTag\", \"position\", \"id\")");
        this.options = readerOptions;
        JsonAdapter<String> stringAdapter = AdapterLookup.adapter(moshi, String.class, "videoTag", "moshi.adapter(String::cl…ySet(),\n      \"videoTag\")");
        this.videoTagAdapter = stringAdapter;
        JsonAdapter<TriggerTime.VideoRelative.PlaybackPosition> playbackPositionAdapter = AdapterLookup.adapter(moshi, TriggerTime.VideoRelative.PlaybackPosition.class, "position", "moshi.adapter(TriggerTim…, emptySet(), \"position\")");
        this.positionAdapter = playbackPositionAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String videoTag = null;
        TriggerTime.VideoRelative.PlaybackPosition playbackPosition = null;
        String id = null;
        // A name seen twice is read twice, and the later value replaces the earlier.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        } else {
                            // id shares the videoTag adapter since both are strings. A null here
                            // fails at once with unexpectedNull rather than falling back to the
                            // existing trigger id.
                            id = this.videoTagAdapter.fromJson(jsonReader);
                            if (id == null) {
                                JsonDataException error = Util.unexpectedNull("id", "id", jsonReader);
                                Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        playbackPosition = this.positionAdapter.fromJson(jsonReader);
                        if (playbackPosition == null) {
                            JsonDataException error = Util.unexpectedNull("position", "position", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"position\", \"position\", reader)");
                            throw error;
                        }
                    }
                } else {
                    videoTag = this.videoTagAdapter.fromJson(jsonReader);
                    if (videoTag == null) {
                        JsonDataException error = Util.unexpectedNull("videoTag", "videoTag", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"videoTag…      \"videoTag\", reader)");
                        throw error;
                    }
                }
            } else {
                // Unknown names and their values are skipped, so extra fields in the payload do
                // not fail the read.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required properties are checked only after endObject, videoTag first, so a payload
        // lacking both reports videoTag as missing.
        if (videoTag == null) {
            JsonDataException error = Util.missingProperty("videoTag", "videoTag", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"videoTag\", \"videoTag\", reader)");
            throw error;
        } else if (playbackPosition != null) {
            TriggerTime.VideoRelative videoRelative = new TriggerTime.VideoRelative(videoTag, playbackPosition);
            // With no id in the payload, the id the VideoRelative already holds after construction
            // is read back and set again, leaving it unchanged. For example, an object with just
            // videoTag and position keeps whatever getTriggerId returned right after construction.
            if (id == null) {
                id = videoRelative.getTriggerId();
            }
            // Fails if the fallback id from getTriggerId is null.
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            videoRelative.setTriggerId(id);
            return videoRelative;
        } else {
            JsonDataException error = Util.missingProperty("position", "position", jsonReader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"position\", \"position\", reader)");
            throw error;
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        TriggerTime.VideoRelative videoRelative = (TriggerTime.VideoRelative) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (videoRelative != null) {
            jsonWriter.beginObject();
            jsonWriter.name("videoTag");
            this.videoTagAdapter.toJson(jsonWriter, videoRelative.getVideoTag());
            jsonWriter.name("position");
            this.positionAdapter.toJson(jsonWriter, videoRelative.getPosition());
            jsonWriter.name("id");
            // The trigger id is always written, so reading this output back restores it instead of
            // keeping the constructor's id.
            this.videoTagAdapter.toJson(jsonWriter, videoRelative.getTriggerId());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 47 is the character count of the label string.
        return StringHelper.build(47, "GeneratedJsonAdapter(TriggerTime.VideoRelative)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
