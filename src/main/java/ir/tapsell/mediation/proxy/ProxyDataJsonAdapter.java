/*
 * Reads and writes ProxyData as a JSON object with a string "host" key and an integer "port" key.
 * The constructor builds the key table and gets one adapter per field type from the given Moshi.
 * fromJson walks the object and matches each key against that table. It rejects an explicit null
 * as soon as it reads one, and builds a ProxyData only after both keys have been seen. toJson
 * writes the same two keys in a fixed order: host, then port.
 */
package ir.tapsell.mediation.proxy;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ProxyDataJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;
  public final JsonAdapter stringAdapter;
  public final JsonAdapter intAdapter;

  public ProxyDataJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The option indices follow this order, 0 for host and 1 for port, and the switch cases in
    // fromJson depend on it.
    JsonReader.Options options = JsonReader.Options.of("host", "port");
    Intrinsics.checkNotNullExpressionValue(
      options,
      "of(\"host\", \"port\")"
    );
    this.options = options;
    stringAdapter = AdapterLookup.adapter(
      moshi,
      String.class,
      "host",
      "moshi.adapter(String::cl…emptySet(),\n      \"host\")"
    );
    intAdapter = AdapterLookup.adapter(
      moshi,
      Integer.TYPE,
      "port",
      "moshi.adapter(Int::class.java, emptySet(), \"port\")"
    );
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Both locals are boxed and start null, so a key that never appears in the input can be
    // detected after the loop.
    String host = null;
    Integer port = null;
    while (reader.hasNext()) {
      int type = reader.selectName(
        options
      );
      switch (type) {
        // For an unknown key, both the name and the value must be skipped, or the reader would not
        // be positioned on the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          host = (String) stringAdapter.fromJson(
            reader
          );
          // This catches an explicit JSON null for host. A key that is missing entirely is caught
          // after the loop instead.
          if (host == null) {
            JsonDataException exception = Util.unexpectedNull(
              "host",
              "host",
              reader
            );
            Intrinsics.checkNotNullExpressionValue(
              exception,
              "unexpectedNull(\"host\", \"host\",\n            reader)"
            );
            throw exception;
          }
          break;
        case 1:
          port = (Integer) intAdapter.fromJson(
            reader
          );
          if (port == null) {
            JsonDataException exception2 = Util.unexpectedNull(
              "port",
              "port",
              reader
            );
            Intrinsics.checkNotNullExpressionValue(
              exception2,
              "unexpectedNull(\"port\", \"port\", reader)"
            );
            throw exception2;
          }
          break;
      }
    }
    reader.endObject();
    // Host is checked first, so an object missing both keys reports host. Duplicate keys are
    // accepted, and the last value read wins.
    if (host == null) {
      JsonDataException exception3 = Util.missingProperty(
        "host",
        "host",
        reader
      );
      Intrinsics.checkNotNullExpressionValue(
        exception3,
        "missingProperty(\"host\", \"host\", reader)"
      );
      throw exception3;
    } else if (port != null) {
      return new ProxyData(host, port.intValue());
    } else {
      JsonDataException exception4 = Util.missingProperty(
        "port",
        "port",
        reader
      );
      Intrinsics.checkNotNullExpressionValue(
        exception4,
        "missingProperty(\"port\", \"port\", reader)"
      );
      throw exception4;
    }
  }

  @Override
  public final void toJson(
    JsonWriter writer,
    Object obj
  ) throws IOException {
    ProxyData value = (ProxyData)obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused rather than written as JSON null. The message points to nullSafe for
    // callers that need null written.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("host");
    stringAdapter.toJson(writer, value.host);
    writer.name("port");
    intAdapter.toJson(writer, value.port);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return StringHelper.build(
      31,
      "GeneratedJsonAdapter(ProxyData)",
      "StringBuilder(capacity).…builderAction).toString()"
    );
  }
}
