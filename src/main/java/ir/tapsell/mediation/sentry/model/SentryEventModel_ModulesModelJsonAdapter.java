/*
 * Converts a ModulesModel to and from a JSON object with one required string key, the only name in
 * options, which maps to the model's single string field. fromJson rejects a null value as soon as
 * it is read, and rejects a missing key after the object closes. toJson writes that one key and
 * refuses a null model.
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

public final class SentryEventModel_ModulesModelJsonAdapter
    extends JsonAdapter<SentryEventModel.ModulesModel>
{
  /**
   * Holds a single key name, so selectName returns 0 for it and -1 for everything else.
   */
  public final JsonReader.Options options;

  /**
   * Obtained once through AdapterLookup and used in both directions for the one string field.
   */
  public final JsonAdapter<String> stringAdapter;

  public SentryEventModel_ModulesModelJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("Tapsell");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"Tapsell\")");
    this.options = of;
    JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "tapsellVersion", "moshi.adapter(String::cl\u2026,\n      \"tapsellVersion\")");
    this.stringAdapter = adapter;
  }

  @Override
  public SentryEventModel.ModulesModel fromJson(JsonReader reader) throws IOException
  {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Stays null until the key is read, which lets the code after the loop tell a missing key
      // from a present one.
      String tapsellVersion = null;

      while (reader.hasNext()) {
          int n = reader.selectName(this.options);
          if (n != -1) {
              if (n != 0) {
                  continue;
              }
              // A JSON null fails here with the unexpected-null error. A repeated key keeps the
              // last value.
              tapsellVersion = this.stringAdapter.fromJson(reader);
              if (tapsellVersion == null) {
                  JsonDataException other = Util.unexpectedNull("tapsellVersion", "Tapsell", reader);
                  Intrinsics.checkNotNullExpressionValue(other, "unexpectedNull(\"tapsellV\u2026sion\", \"Tapsell\", reader)");
                  throw other;
              }
          } else {
              // Any other key is skipped together with its value.
              reader.skipName();
              reader.skipValue();
          }
      }

      reader.endObject();
      // Reaching this point with no value, for example from {}, leads to the missing-property
      // error below.
      if (tapsellVersion != null) {
          return new SentryEventModel.ModulesModel(tapsellVersion);
      }

      JsonDataException other = Util.missingProperty("tapsellVersion", "Tapsell", reader);
      Intrinsics.checkNotNullExpressionValue(other, "missingProperty(\"tapsell\u2026ell\",\n            reader)");
      throw other;
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.ModulesModel modulesModel) throws IOException
  {
      Intrinsics.checkNotNullParameter(writer, "writer");

      // A null model throws NullPointerException; use nullSafe() when writing nullable values.
      if (modulesModel != null) {
          writer.beginObject();
          writer.name("Tapsell");
          this.stringAdapter.toJson(writer, modulesModel.tapsellVersion);
          writer.endObject();
      } else {
          throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
  }

  @Override
  public String toString() {
      // The capacity of 51 matches the label: 37 characters through "SentryEventModel", 13 for
      // ".ModulesModel" and 1 for ")".
      String string = new StringBuilder(51).append("GeneratedJsonAdapter(SentryEventModel.ModulesModel)").toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
      return string;
  }
}
