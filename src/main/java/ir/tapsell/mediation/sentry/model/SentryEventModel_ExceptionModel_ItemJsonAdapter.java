/*
 * Converts one exception Item to and from a JSON object with the keys "type", "value", "module"
 * and "stacktrace". The constructor obtains two adapters once through AdapterLookup: one String
 * adapter shared by the three text keys and one adapter for the nested StackTraceModel object.
 * fromJson leaves a text field null when its key is absent or null, and requires only
 * "stacktrace", which it checks as it is read and again after the object closes. toJson writes all
 * four keys in a fixed order.
 */
package ir.tapsell.mediation.sentry.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import helpers.AdapterLookup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class SentryEventModel_ExceptionModel_ItemJsonAdapter
    extends JsonAdapter<SentryEventModel.ExceptionModel.Item>
{
  /**
   * Reads and writes the nested "stacktrace" object; fromJson never accepts a null result from it.
   */
  public final JsonAdapter<SentryEventModel.ExceptionModel.Item.StackTraceModel> stackTraceAdapter;

  /**
   * Shared by type, value and module. fromJson does not check its result for null, so any of those
   * three fields can end up null.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * The indices follow the order type 0, value 1, module 2, stacktrace 3, and the nested branches
   * in fromJson depend on that order.
   */
  public final JsonReader.Options options;

  public SentryEventModel_ExceptionModel_ItemJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("type", "value", "module", "stacktrace");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"type\", \"value\", \"module\",\n      \"stacktrace\")");
    this.options = of;
    JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "type", "moshi.adapter(String::cl\u2026      emptySet(), \"type\")");
    this.stringAdapter = adapter;
    JsonAdapter<SentryEventModel.ExceptionModel.Item.StackTraceModel> adapter2 = AdapterLookup.adapter(moshi, SentryEventModel.ExceptionModel.Item.StackTraceModel.class, "stacktrace", "moshi.adapter(SentryEven\u2026et(),\n      \"stacktrace\")");
    this.stackTraceAdapter = adapter2;
  }

  @Override
  public SentryEventModel.ExceptionModel.Item fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All four fields start null, so after the loop fromJson can tell which keys were seen. A text
    // key that never appears simply stays null.
    SentryEventModel.ExceptionModel.Item.StackTraceModel stackTrace = null;
    String type = null;
    String value = null;
    String module = null;
    
    while (reader.hasNext())
    {
      // The nested tests map each index to a field. For example, the key "module" gives 2 and
      // reaches the module branch, while an unknown key gives -1 and is skipped.
      int n = reader.selectName(this.options);
      if (n != -1) {
          if (n != 0) {
              if (n != 1) {
                  if (n != 2) {
                      if (n == 3) {
                          // A JSON null for "stacktrace" fails here with the key name. A duplicate
                          // key overwrites the value read earlier.
                          stackTrace = this.stackTraceAdapter.fromJson(reader);
                          if (stackTrace == null) {
                              JsonDataException other = Util.unexpectedNull("stacktrace", "stacktrace", reader);
                              Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"stacktrace\", \"stacktrace\", reader)");
                              throw other;
                          }
                      }
                  }
                  else {
                      module = this.stringAdapter.fromJson(reader);
                  }
              }
              else {
                  value = this.stringAdapter.fromJson(reader);
              }
          }
          else {
              type = this.stringAdapter.fromJson(reader);
          }
      }
      else {
          // Discards an unrecognised key and its whole value, including any nested object or
          // array.
          reader.skipName();
          reader.skipValue();
      }
    } 
    reader.endObject();
    // Only stacktrace is required. For example, {"type":"X"} reaches this point with stackTrace
    // still null and fails as a missing property.
    if (stackTrace == null) {
        JsonDataException other = Util.missingProperty("stacktrace", "stacktrace", reader);
        Intrinsics.checkNotNullExpressionValue(other, "missingProperty(\"stacktr\u2026e\", \"stacktrace\", reader)");
        throw other;
    }
    return new SentryEventModel.ExceptionModel.Item(type, value, module, stackTrace);
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.ExceptionModel.Item item) throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null item throws NullPointerException instead of writing JSON null; wrap the adapter with
    // nullSafe() to allow null.
    if (item != null)
    {
      writer.beginObject();
      // Keys are written in the same order as options, so output produced by this method matches
      // what fromJson expects.
      writer.name("type");
      stringAdapter.toJson(writer, item.type);
      writer.name("value");
      stringAdapter.toJson(writer, item.value);
      writer.name("module");
      stringAdapter.toJson(writer, item.module);
      writer.name("stacktrace");
      stackTraceAdapter.toJson(writer, item.stacktrace);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString()
  {
    // The capacity of 58 equals the label's length: 21 for "GeneratedJsonAdapter(", 16 for
    // "SentryEventModel", 15 for ".ExceptionModel", 5 for ".Item" and 1 for ")".
    String string = new StringBuilder(58).append("GeneratedJsonAdapter(SentryEventModel.ExceptionModel.Item)").toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
