/*
 * Converts an ExceptionModel to and from a JSON object whose one key, "values", holds a list of
 * Item objects. The constructor asks Moshi once for a List<Item> adapter and keeps it, so each
 * list element is handled by whatever adapter Moshi supplies for Item. fromJson walks the object
 * key by key, matching names through options, and requires "values" to be present and non-null.
 * toJson writes that single key and refuses a null model.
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

public final class SentryEventModel_ExceptionModelJsonAdapter
    extends JsonAdapter<SentryEventModel.ExceptionModel>
{
  /**
   * Built from a parameterized List<Item> type, so the conversion of each element is passed on to
   * Moshi's adapter for Item.
   */
  public final JsonAdapter<List<SentryEventModel.ExceptionModel.Item>> listAdapter;

  /**
   * Holds one name, "values", so selectName gives 0 for it and -1 for any other key.
   */
  public final JsonReader.Options options;

  public SentryEventModel_ExceptionModelJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("values");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"values\")");
    this.options = of;
    JsonAdapter<List<SentryEventModel.ExceptionModel.Item>> adapter = moshi.adapter(Types.newParameterizedType(List.class, SentryEventModel.ExceptionModel.Item.class), SetsKt.emptySet(), "values");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026a), emptySet(), \"values\")");
    this.listAdapter = adapter;
  }

  @Override
  public SentryEventModel.ExceptionModel fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // beginObject throws if the next token is not the start of an object.
    reader.beginObject();
    List<SentryEventModel.ExceptionModel.Item> values = null;
    
    while (reader.hasNext()) {
      int n = reader.selectName(this.options);
      if (n != -1) {
        if (n != 0) continue;
        // A JSON null fails at once with an unexpected-null error. A later duplicate "values" key
        // replaces the list read earlier.
        values = this.listAdapter.fromJson(reader);
        if (values == null)
        {
          JsonDataException other = Util.unexpectedNull("values", "values", reader);
          Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"values\",\u2026        \"values\", reader)");
          throw other;
        }
        continue;
      }
      // Unknown keys are discarded together with their values, so extra fields in the input do not
      // stop parsing.
      reader.skipName();
      reader.skipValue();
    } 
    
    reader.endObject();
    // If values is still null here, the key never appeared, and the error is missing-property
    // rather than the unexpected-null error raised inside the loop.
    if (values != null)
      return new SentryEventModel.ExceptionModel(values);
    JsonDataException exception = Util.missingProperty("values", "values", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"values\", \"values\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.ExceptionModel exceptionModel) throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException; to write null, the caller must wrap this adapter
    // with nullSafe().
    if (exceptionModel != null)
    {
      writer.beginObject();
      writer.name("values");
      this.listAdapter.toJson(writer, exceptionModel.values);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString()
  {
    // The builder capacity of 53 equals the label's length: "GeneratedJsonAdapter(" is 21,
    // "SentryEventModel" brings it to 37, ".ExceptionModel" to 52, and ")" to 53.
    String string = new StringBuilder(53).append("GeneratedJsonAdapter(SentryEventModel.ExceptionModel)").toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
