/*
 * Converts a StackTraceModel to and from a JSON object with one required key, "frames", which
 * holds a list of FrameModel objects. The constructor gets a List<FrameModel> adapter from Moshi
 * once, and that adapter handles every frame element in both directions. fromJson rejects a null
 * list as soon as it is read, and rejects a missing key after the object closes. toJson writes the
 * single key and throws on a null model.
 */
package ir.tapsell.mediation.sentry.model;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SentryEventModel_ExceptionModel_Item_StackTraceModelJsonAdapter
    extends JsonAdapter<SentryEventModel.ExceptionModel.Item.StackTraceModel>
{
  /**
   * Requested for the parameterized type List<FrameModel>, so Moshi supplies the adapter that
   * converts each frame inside the list.
   */
  public final JsonAdapter<List<SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel>> listAdapter;

  /**
   * Holds only "frames", so selectName gives 0 for that key and -1 for any other.
   */
  public final JsonReader.Options options;

  public SentryEventModel_ExceptionModel_Item_StackTraceModelJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("frames");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"frames\")");
    this.options = of;
    JsonAdapter<List<SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel>> adapter = moshi.adapter(Types.newParameterizedType(List.class, SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel.class), SetsKt.emptySet(), "frames");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ptySet(),\n      \"frames\")");
    this.listAdapter = adapter;
  }

  @Override
  public SentryEventModel.ExceptionModel.Item.StackTraceModel fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // beginObject fails unless the reader is positioned at the start of a JSON object.
    reader.beginObject();
    // Stays null until "frames" is read, which lets the code after the loop detect a missing key.
    List<SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel> frames = null;

      while (reader.hasNext()) {
          int n = reader.selectName(this.options);
          if (n != -1) {
              if (n != 0) {
                  continue;
              }

              // A JSON null for "frames" fails immediately. If the key appears twice, the last
              // list wins.
              frames = this.listAdapter.fromJson(reader);
              if (frames == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("frames", "frames", reader);
                  Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"frames\", \"frames\", reader)");
                  throw unexpectedNull;
              }
          } else {
              // Unknown keys are skipped with their values, so extra fields do not cause an error.
              reader.skipName();
              reader.skipValue();
          }
      }

      reader.endObject();
      // An object without "frames", such as {}, gets here with frames null and raises a
      // missing-property error naming "frames".
      if (frames != null)
          return new SentryEventModel.ExceptionModel.Item.StackTraceModel(frames);
      JsonDataException missingProperty = Util.missingProperty("frames", "frames", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"frames\", \"frames\", reader)");
      throw missingProperty;
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.ExceptionModel.Item.StackTraceModel stackTraceModel) throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException; a caller that needs to write null has to use
    // nullSafe().
    if (stackTraceModel != null)
    {
      writer.beginObject();
      writer.name("frames");
      listAdapter.toJson(writer, stackTraceModel.frames);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString()
  {
    // The capacity of 74 matches the label: 58 characters up to ".Item", minus the closing
    // parenthesis that gave 57, plus 16 for ".StackTraceModel" and 1 for ")".
    String string = new StringBuilder(74)
            .append("GeneratedJsonAdapter(SentryEventModel.ExceptionModel.Item.StackTraceModel)").toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
