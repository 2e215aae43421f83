/*
 * Converts PrivacySettings to and from a JSON object with keys userConsentStatus, sdkConsentStatus
 * and installationSource, handing each value to an adapter the constructor gets through
 * AdapterLookup. fromJson accepts keys in any order and skips unknown ones. It requires the first
 * two: a JSON null for either throws at once, and an absent one throws after the object closes.
 * installationSource may be null or missing. toJson writes all three keys in a fixed order.
 */
package ir.tapsell.mediation.network.model;

import kotlin.jvm.internal.Intrinsics;

import privacy.UserConsent;

import helpers.AdapterLookup;
import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PrivacySettingsJsonAdapter extends JsonAdapter {
  /**
   * selectName indexes: 0 userConsentStatus, 1 sdkConsentStatus, 2 installationSource.
   */
  public final JsonReader.Options options;

  public final JsonAdapter userConsentStatusAdapter;
  public final JsonAdapter booleanAdapter;
  public final JsonAdapter stringAdapter;

  public PrivacySettingsJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of(
            "userConsentStatus",
            "sdkConsentStatus",
            "installationSource");
    Intrinsics.checkNotNullExpressionValue(options,
            "of(\"userConsentStatus\",\n\u2026s\", \"installationSource\")");
    this.options = options;
        JsonAdapter adapter = AdapterLookup.adapter(moshi,
                UserConsent.class,
                "userConsentStatus",
                "moshi.adapter(UserConsen\u2026t(), \"userConsentStatus\")");
        this.userConsentStatusAdapter = adapter;
    // Values pass through this adapter boxed: fromJson casts its result to Boolean and toJson
    // boxes the field first.
    JsonAdapter adapter2 = AdapterLookup.adapter(moshi,
                    boolean.class,
                    "sdkConsentStatus",
                    "moshi.adapter(Boolean::c\u2026      \"sdkConsentStatus\")");
    this.booleanAdapter = adapter2;
    JsonAdapter adapter3 = AdapterLookup.adapter(moshi,
                    String.class,
                    "installationSource",
                    "moshi.adapter(String::cl\u2026(), \"installationSource\")");
        this.stringAdapter = adapter3;
  }

  @Override
  public final String toString() {
    // 37 is the length of the adapter's name text passed alongside it.
    return StringHelper.build(37,
                    "GeneratedJsonAdapter(PrivacySettings)",
                    "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    UserConsent userConsentStatus = null;
    // Boxed so that null can mean the key was never seen; a primitive could not tell false from
    // missing.
    Boolean sdkConsentStatus = null;
    String installationSource = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index == -1) {
          reader.skipName();
          reader.skipValue();
      } else {
        switch(index) {
          case 0:
            // A repeated key overwrites the earlier value, and a JSON null throws here with the
            // reader's path.
            userConsentStatus = (UserConsent) userConsentStatusAdapter.fromJson(reader);
            if (userConsentStatus == null) {
                JsonDataException throwable = Util.unexpectedNull(
                        "userConsentStatus",
                        "userConsentStatus",
                        reader);
                Intrinsics.checkNotNullExpressionValue(throwable,
                        "unexpectedNull(\"userCons\u2026erConsentStatus\", reader)");
                throw throwable;
            }
            break;
          case 1:
            // Same rule as the consent status: an explicit null is an error, not a default of
            // false.
            sdkConsentStatus = (Boolean) booleanAdapter.fromJson(reader);
            if (sdkConsentStatus == null) {
                JsonDataException throwable = Util.unexpectedNull(
                        "sdkConsentStatus",
                        "sdkConsentStatus",
                        reader);
                Intrinsics.checkNotNullExpressionValue(throwable,
                        "unexpectedNull(\"sdkConse\u2026dkConsentStatus\", reader)");
                throw throwable;
            }
            break;
          case 2:
            // No null check: a JSON null leaves installationSource null, which the model accepts.
            installationSource = (String) stringAdapter.fromJson(reader);
            break;
        }
      }
    }
    reader.endObject();
    // Required keys are checked only after endObject, so the whole object is consumed first; when
    // both are missing, userConsentStatus is reported.
    if (userConsentStatus == null) {
        JsonDataException throwable = Util.missingProperty("userConsentStatus",
                "userConsentStatus",
                reader);
        Intrinsics.checkNotNullExpressionValue(throwable,
                "missingProperty(\"userCon\u2026erConsentStatus\", reader)");
        throw throwable;
    }
    if (sdkConsentStatus == null) {
        JsonDataException throwable = Util.missingProperty("sdkConsentStatus",
                "sdkConsentStatus",
                reader);
        Intrinsics.checkNotNullExpressionValue(throwable,
                "missingProperty(\"sdkCons\u2026dkConsentStatus\", reader)");
        throw throwable;
    }
    // Unboxing cannot meet null because the check above threw in that case.
    return new PrivacySettings(userConsentStatus,
            sdkConsentStatus.booleanValue(),
            installationSource);
  }

  @Override
  public final void toJson( JsonWriter writer,
                      Object o) throws java.io.IOException {
    PrivacySettings value = (PrivacySettings) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws; wrapping with nullSafe is how to allow one.
    if (value == null ) {
        throw new NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("userConsentStatus");
      userConsentStatusAdapter.toJson(writer,
              value.userConsentStatus);
    writer.name("sdkConsentStatus");
      booleanAdapter.toJson(writer,
              Boolean.valueOf(value.sdkConsentStatus));
    writer.name("installationSource");
      // installationSource is handed over even when null; how it is written then depends on the
      // string adapter.
      stringAdapter.toJson(writer,
              value.installationSource);
    writer.endObject();
  }
}
