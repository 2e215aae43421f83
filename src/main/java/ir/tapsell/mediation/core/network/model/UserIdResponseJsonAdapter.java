/*
 * Converts UserIdResponse to and from a JSON object with one required key, userId, using Moshi's
 * String adapter for the value. fromJson reads names in a loop, skips unknown keys with their
 * values, and throws JsonDataException for a JSON null or a missing userId. toJson emits the
 * single key. The option table and the string adapter are created once per adapter instance.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class UserIdResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public UserIdResponseJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 of this table maps to userId; any other name makes selectName return -1.
    JsonReader.Options options = JsonReader.Options.of("userId");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"userId\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "userId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"userId\")");
    this.stringAdapter = adapter;
  }

  @Override
  public final Object fromJson( JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String userId = null;
    while (reader.hasNext()) {
      // Only 0 or -1 can come back here, since the table holds one name.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          continue;
        }
        // If userId appears twice, the later value wins, but each occurrence is still checked for
        // null.
        userId = (String) this.stringAdapter.fromJson(reader);
        if (userId == null) {
          JsonDataException exception = Util.unexpectedNull("userId", "userId", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userId\",\u2026        \"userId\", reader)");
          throw exception;
        }
        continue;
      } else {
        // Skipping both name and value keeps the loop positioned on the next key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Null here can only mean the key was absent, since a JSON null already threw above.
    if (userId == null) {
      JsonDataException exception = Util.missingProperty("userId", "userId", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userId\", \"userId\", reader)");
      throw exception;
    }
    return new UserIdResponse(userId);
  }

  @Override
  public final void toJson( JsonWriter writer, Object o) throws java.io.IOException {
    UserIdResponse response = (UserIdResponse) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input throws rather than writing JSON null; nullSafe is the way to accept it.
    if (response == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("userId");
      stringAdapter.toJson(writer, response.userId);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    // 36 is the exact length of the adapter's name text.
    String s = new StringBuilder(36).append("GeneratedJsonAdapter(UserIdResponse)").toString();
    Intrinsics.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
    return s;
  }
}
