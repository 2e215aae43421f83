/*
 * Converts one stack frame to and from a JSON object with the keys "filename", "module", "in_app",
 * "function" and "lineno". Two JSON keys differ from their property names (in_app for inApp,
 * lineno for lineNumber), and the error messages name both. module, in_app, function and lineno
 * are required: each is rejected when null as it is read, and again after the object closes if it
 * was never seen. filename may be absent or null. The constructor fetches four adapters once
 * through AdapterLookup, and the String adapter is shared by module and function.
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

public final class SentryEventModel_ExceptionModel_Item_StackTraceModel_FrameModelJsonAdapter
    extends JsonAdapter<SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel>
{
  /**
   * Requested for the primitive boolean type. fromJson still checks its result for null and
   * rejects a null "in_app".
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Requested for the primitive int type and used for the "lineno" key. fromJson rejects a null
   * result from it.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Shared by module and function, both of which must be non-null in fromJson.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * The order is filename 0, module 1, in_app 2, function 3, lineno 4, and the nested branches in
   * fromJson depend on it.
   */
  public final JsonReader.Options options;

  /**
   * Used only for filename, which is the one text key that fromJson accepts as null or missing.
   */
  public final JsonAdapter<String> filenameAdapter;

  public SentryEventModel_ExceptionModel_Item_StackTraceModel_FrameModelJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("filename", "module", "in_app", "function", "lineno");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"filename\", \"module\",\u2026    \"function\", \"lineno\")");
    this.options = of;
    JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "filename", "moshi.adapter(String::cl\u2026  emptySet(), \"filename\")");
    this.filenameAdapter = adapter;
    JsonAdapter<String> adapter2 = AdapterLookup.adapter(moshi, String.class, "module", "moshi.adapter(String::cl\u2026ptySet(),\n      \"module\")");
    this.stringAdapter = adapter2;
    JsonAdapter<Boolean> adapter3 = AdapterLookup.adapter(moshi, Boolean.TYPE, "inApp", "moshi.adapter(Boolean::c\u2026mptySet(),\n      \"inApp\")");
    this.booleanAdapter = adapter3;
    JsonAdapter<Integer> adapter4 = AdapterLookup.adapter(moshi, Integer.TYPE, "lineNumber", "moshi.adapter(Int::class\u2026et(),\n      \"lineNumber\")");
    this.intAdapter = adapter4;
  }

  @Override
  public SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel fromJson(JsonReader reader) throws IOException
  {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed locals stay null until their key is read, and the required-field checks after the
      // loop rely on this.
      Boolean inApp = null;
      Integer lineNumber = null;
      String filename = null;
      String module = null;
      String function = null;

      while (reader.hasNext()) {
          // The nested tests map each index to a field. For example, "in_app" gives 2 and is read
          // through booleanAdapter, while an unrecognised key gives -1 and is skipped.
          int n = reader.selectName(this.options);
          if (n != -1) {
              if (n != 0) {
                  if (n != 1) {
                      if (n != 2) {
                          if (n != 3) {
                              if (n != 4) {
                                  continue;
                              }
                              // Each required field is checked as soon as it is read.
                              // {"lineno":null} therefore fails here with an unexpected-null error
                              // naming both lineNumber and lineno, not with the missing-property
                              // error further down.
                              lineNumber = this.intAdapter.fromJson(reader);
                              if (lineNumber == null) {
                                  JsonDataException other = Util.unexpectedNull("lineNumber", "lineno", reader);
                                  Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"lineNumb\u2026        \"lineno\", reader)");
                                  throw other;
                              }
                          } else {
                              function = this.stringAdapter.fromJson(reader);
                              if (function == null) {
                                  JsonDataException other = Util.unexpectedNull("function", "function", reader);
                                  Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"function\u2026      \"function\", reader)");
                                  throw other;
                              }
                          }
                      } else {
                          inApp = this.booleanAdapter.fromJson(reader);
                          if (inApp == null) {
                              JsonDataException other = Util.unexpectedNull("inApp", "in_app", reader);
                              Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"inApp\", \u2026app\",\n            reader)");
                              throw other;
                          }
                      }
                  } else {
                      module = this.stringAdapter.fromJson(reader);
                      if (module == null) {
                          JsonDataException other = Util.unexpectedNull("module", "module", reader);
                          Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"module\",\u2026        \"module\", reader)");
                          throw other;
                      }
                  }
              }
              else {
                  // There is no null check here, so filename may stay null.
                  filename = this.filenameAdapter.fromJson(reader);
              }
          } else {
              // Skips an unknown key and its whole value, so extra frame attributes do not break
              // parsing.
              reader.skipName();
              reader.skipValue();
          }
      }
      reader.endObject();
      // The checks run in the order module, in_app, function, lineno. An object missing both
      // module and lineno therefore reports only module.
      if (module == null) {
          JsonDataException other = Util.missingProperty("module", "module", reader);
          Intrinsics.checkNotNullExpressionValue(other, "missingProperty(\"module\", \"module\", reader)");
          throw other;
      }
      if (inApp == null) {
          JsonDataException other = Util.missingProperty("inApp", "in_app", reader);
          Intrinsics.checkNotNullExpressionValue(other, "missingProperty(\"inApp\", \"in_app\", reader)");
          throw other;
      }
      if (function == null) {
          JsonDataException other = Util.missingProperty("function", "function", reader);
          Intrinsics.checkNotNullExpressionValue(other, "missingProperty(\"function\", \"function\", reader)");
          throw other;
      }
      if (lineNumber == null) {
          JsonDataException other = Util.missingProperty("lineNumber", "lineno", reader);
          Intrinsics.checkNotNullExpressionValue(other, "missingProperty(\"lineNumber\", \"lineno\", reader)");
          throw other;
      }
      // filename may be null here. The other four values are non-null, because the checks above
      // guarantee it.
      return new SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel(filename, module, inApp, function, lineNumber);
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel frameModel) throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null frame throws NullPointerException rather than writing JSON null.
    if (frameModel != null)
    {
      writer.beginObject();
      // Writes all five keys in options order, using the JSON names in_app and lineno rather than
      // the property names, so fromJson can read the output back.
      writer.name("filename");
      filenameAdapter.toJson(writer, frameModel.filename);
      writer.name("module");
      stringAdapter.toJson(writer, frameModel.module);
      writer.name("in_app");
      booleanAdapter.toJson(writer, frameModel.inApp);
      writer.name("function");
      stringAdapter.toJson(writer, frameModel.function);
      writer.name("lineno");
      intAdapter.toJson(writer, frameModel.lineno);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString()
  {
    // The capacity of 85 is the label's length: 73 characters through ".StackTraceModel", then 11
    // for ".FrameModel" and 1 for ")".
    String string = new StringBuilder(85)
            .append("GeneratedJsonAdapter(SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel)")
            .toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
