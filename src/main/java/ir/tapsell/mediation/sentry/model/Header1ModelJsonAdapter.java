/*
 * Reads and writes Header1Model as a JSON object with the keys event_id, sent_at and dsn. One
 * string adapter from the given Moshi serves all three fields. fromJson matches each key by its
 * index in the options table, skips unknown keys and throws at once on an explicit null. After the
 * object ends, it reports the first missing key in the order event_id, sent_at, dsn before
 * building the model. toJson writes the three keys in that same order.
 */
package ir.tapsell.mediation.sentry.model;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Header1ModelJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;
  public final JsonAdapter stringAdapter;

  public Header1ModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The fromJson cases rely on this index order: 0 is event_id, 1 is sent_at and 2 is dsn.
    // Reordering these names without changing the cases would put values into the wrong fields.
    JsonReader.Options options = JsonReader.Options.of("event_id", "sent_at", "dsn");
    Intrinsics.checkNotNullExpressionValue(
      options,
      "of(\"event_id\", \"sent_at\", \"dsn\")"
    );
    this.options = options;
    // All three fields are strings, so this single adapter is reused for each of them. The
    // property name passed to it is only the first field's.
    stringAdapter = AdapterLookup.adapter(
      moshi,
      String.class,
      "eventId",
      "moshi.adapter(String::cl…tySet(),\n      \"eventId\")"
    );
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All three start null so the checks after the loop can detect keys that never appeared in the
    // input.
    String eventId = null;
    String time = null;
    String dsn = null;
    while (reader.hasNext()) {
      int selectName = reader.selectName(
        options
      );
      // selectName returns -1 for a key not in the options. That key's name and value are both
      // skipped so parsing resumes at the next key.
      if (selectName != -1) {
        switch (selectName) {
          case 0:
            eventId = (String) stringAdapter.fromJson(
              reader
            );
            // A present but null event_id fails here. The error carries both the field name
            // eventId and the JSON key event_id.
            if (eventId == null) {
              JsonDataException exception = Util.unexpectedNull(
                "eventId",
                "event_id",
                reader
              );
              Intrinsics.checkNotNullExpressionValue(
                exception,
                "unexpectedNull(\"eventId\"…      \"event_id\", reader)"
              );
              throw exception;
            } else {
              break;
            }
          case 1:
            time = (String) stringAdapter.fromJson(
              reader
            );
            if (time == null) {
              JsonDataException exception2 = Util.unexpectedNull(
                "time",
                "sent_at",
                reader
              );
              Intrinsics.checkNotNullExpressionValue(
                exception2,
                "unexpectedNull(\"time\", \"…_at\",\n            reader)"
              );
              throw exception2;
            } else {
              break;
            }
          case 2:
            dsn = (String) stringAdapter.fromJson(
              reader
            );
            if (dsn == null) {
              JsonDataException exception3 = Util.unexpectedNull(
                "dsn",
                "dsn",
                reader
              );
              Intrinsics.checkNotNullExpressionValue(
                exception3,
                "unexpectedNull(\"dsn\", \"dsn\", reader)"
              );
              throw exception3;
            } else {
              break;
            }
          default:
            break;
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys are reported one at a time in field order. For example,
    // {"event_id":"a","dsn":"b"} passes this check and then fails on sent_at. Duplicate keys are
    // accepted, and the last value wins.
    if (eventId == null) {
      JsonDataException exception4 = Util.missingProperty(
        "eventId",
        "event_id",
        reader
      );
      Intrinsics.checkNotNullExpressionValue(
        exception4,
        "missingProperty(\"eventId\", \"event_id\", reader)"
      );
      throw exception4;
    } else if (time == null) {
      JsonDataException exception5 = Util.missingProperty(
        "time",
        "sent_at",
        reader
      );
      Intrinsics.checkNotNullExpressionValue(
        exception5,
        "missingProperty(\"time\", \"sent_at\", reader)"
      );
      throw exception5;
    } else if (dsn != null) {
      return new Header1Model(eventId, time, dsn);
    } else {
      JsonDataException exception6 = Util.missingProperty(
        "dsn",
        "dsn",
        reader
      );
      Intrinsics.checkNotNullExpressionValue(
        exception6,
        "missingProperty(\"dsn\", \"dsn\", reader)"
      );
      throw exception6;
    }
  }

  @Override
  public final void toJson(
    JsonWriter writer,
    Object obj
  ) throws IOException {
    Header1Model value = (Header1Model)obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model is refused instead of being written as JSON null. Wrapping this adapter with
    // nullSafe covers that case.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("event_id");
    stringAdapter.toJson(writer, value.eventId);
    writer.name("sent_at");
    stringAdapter.toJson(writer, value.time);
    writer.name("dsn");
    stringAdapter.toJson(writer, value.dsn);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // Returns a fixed label. The builder capacity of 34 is exactly the label's length: 20 for
    // GeneratedJsonAdapter, 12 for Header1Model and 2 for the parentheses.
    String sb = new StringBuilder(34).append("GeneratedJsonAdapter(Header1Model)").toString();
    Intrinsics.checkNotNullExpressionValue(
      sb,
      "StringBuilder(capacity).…builderAction).toString()"
    );
    return sb;
  }
}
