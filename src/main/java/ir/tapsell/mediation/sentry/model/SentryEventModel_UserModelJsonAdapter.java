/*
 * Converts a UserModel to and from a JSON object with the keys "consent_status", "advertising_id"
 * and "android_id", each mapped to a string property through one shared String adapter. fromJson
 * has no required keys and no null checks, so any field may be missing or null. An empty object {}
 * yields a model with three null fields. toJson writes all three keys and refuses a null model.
 */
package ir.tapsell.mediation.sentry.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import helpers.AdapterLookup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class SentryEventModel_UserModelJsonAdapter
    extends JsonAdapter<SentryEventModel.UserModel>
{
  /**
   * The order is consent_status 0, advertising_id 1, android_id 2, which matches the branches in
   * fromJson.
   */
  public final JsonReader.Options options;

  /**
   * Obtained once through AdapterLookup and shared by all three fields in both directions.
   */
  public final JsonAdapter<String> stringAdapter;

  public SentryEventModel_UserModelJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("consent_status", "advertising_id", "android_id");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"consent_status\",\n   \u2026tising_id\", \"android_id\")");
    this.options = of;
    JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "consentStatus", "moshi.adapter(String::cl\u2026tySet(), \"consentStatus\")");
    this.stringAdapter = adapter;
  }

  @Override
  public SentryEventModel.UserModel fromJson(JsonReader reader) throws IOException
  {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // These stay null for any key that is absent, and fromJson passes them on unchanged.
      String consentStatus = null;
      String advertisingId = null;
      String androidId = null;

      while (reader.hasNext()) {
          // For example, "advertising_id" gives 1 and fills advertisingId, while an unknown key
          // gives -1 and is skipped.
          int n = reader.selectName(this.options);
          if (n != -1) {
              if (n != 0) {
                  if (n != 1) {
                      if (n == 2) {
                          androidId = this.stringAdapter.fromJson(reader);
                      }
                  }
                  else {
                      advertisingId = this.stringAdapter.fromJson(reader);
                  }
              }
              else {
                  consentStatus = this.stringAdapter.fromJson(reader);
              }

          } else {
              // Discards the unknown key and its value so that parsing can continue.
              reader.skipName();
              reader.skipValue();
          }
      }
      reader.endObject();
      // No field is checked, so the model can hold null for any of the three properties.
      return new SentryEventModel.UserModel(consentStatus, advertisingId, androidId);
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.UserModel userModel) throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException; wrap the adapter with nullSafe() to write null.
    if (userModel != null)
    {
      writer.beginObject();
      writer.name("consent_status");
      stringAdapter.toJson(writer, userModel.consentStatus);
      writer.name("advertising_id");
      stringAdapter.toJson(writer, userModel.advertisingId);
      writer.name("android_id");
      stringAdapter.toJson(writer, userModel.androidId);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString()
  {
    // The capacity of 48 matches the label: 37 characters through "SentryEventModel", 10 for
    // ".UserModel" and 1 for ")".
    String string = new StringBuilder(48).append("GeneratedJsonAdapter(SentryEventModel.UserModel)").toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
