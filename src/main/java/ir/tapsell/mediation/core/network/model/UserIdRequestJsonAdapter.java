/*
 * Converts UserIdRequest to and from a JSON object whose only known key is deviceInfo, handing the
 * nested value to the Moshi adapter for DeviceInfoModel. fromJson walks the object's names, keeps
 * the last deviceInfo value, skips every other key, and throws JsonDataException when that value
 * is JSON null or the key is absent. toJson writes the one key back out. The option table and the
 * delegate adapter are built once in the constructor and reused on every call.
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

public final class UserIdRequestJsonAdapter extends JsonAdapter {
  /**
   * Name table that selectName matches against, where index 0 stands for deviceInfo.
   */
  public final JsonReader.Options options;

  public final JsonAdapter deviceInfoAdapter;

  public UserIdRequestJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("deviceInfo");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"deviceInfo\")");
    this.options = options;
    // Resolved once with no qualifier annotations; the last argument gives the property name Moshi
    // uses in error messages.
    JsonAdapter adapter = moshi.adapter(DeviceInfoModel.class, SetsKt.emptySet(), "deviceInfo");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(DeviceInfo\u2026emptySet(), \"deviceInfo\")");
    this.deviceInfoAdapter = adapter;
  }

  @Override
  public final Object fromJson( JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    DeviceInfoModel deviceInfo = null;
    while (reader.hasNext()) {
      // With a single option, selectName returns 0 for deviceInfo or -1 for any other name.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          continue;
        }
        deviceInfo = (DeviceInfoModel) this.deviceInfoAdapter.fromJson(reader);
        // A literal JSON null is rejected at once so the error carries the reader's current path;
        // a repeated deviceInfo key simply overwrites the earlier value.
        if (deviceInfo == null) {
          JsonDataException exception = Util.unexpectedNull("deviceInfo", "deviceInfo", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"deviceInfo\", \"deviceInfo\", reader)");
          throw exception;
        }
        continue;
      } else {
        // Both the unknown name and its whole value are consumed so the reader stays aligned on
        // the next name.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Reached only when the key never appeared, because a null value already threw inside the
    // loop.
    if (deviceInfo == null) {
      JsonDataException exception = Util.missingProperty("deviceInfo", "deviceInfo", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"deviceI\u2026o\", \"deviceInfo\", reader)");
      throw exception;
    }
    return new UserIdRequest(deviceInfo);
  }

  @Override
  public final void toJson( JsonWriter writer, Object o) throws java.io.IOException {
    UserIdRequest request = (UserIdRequest) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model fails fast; callers that need null support must wrap this adapter with
    // nullSafe.
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("deviceInfo");
      deviceInfoAdapter.toJson(writer, request.deviceInfo);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    // The capacity 35 equals the length of the returned text.
    String s = new StringBuilder(35).append("GeneratedJsonAdapter(UserIdRequest)").toString();
    Intrinsics.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
    return s;
  }
}
