/*
 * Converts a TagsModel to and from a JSON object with seven keys, where the JSON key "app" maps to
 * the packageName property. "app", "engine" and "level" are required and must be non-null. brand
 * and os, read through a separate String adapter, and the two SDK integers may all be absent or
 * null. fromJson dispatches on the options index with a switch and checks the required fields in a
 * fixed order after the object closes. toJson writes all seven keys in options order.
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

public final class SentryEventModel_TagsModelJsonAdapter
    extends JsonAdapter<SentryEventModel.TagsModel>
{
  /**
   * Used for brand and os; fromJson stores whatever it returns, null included.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * The index order is brand 0, app 1, engine 2, targetSdkVersion 3, minSdkVersion 4, level 5, os
   * 6, which matches the switch cases in fromJson.
   */
  public final JsonReader.Options options;

  /**
   * Shared by packageName, engine and level, and each of those is rejected when it reads as null.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Requested for the boxed Integer type and shared by targetSdkVersion and minSdkVersion, neither
   * of which fromJson checks for null.
   */
  public final JsonAdapter<Integer> integerAdapter;

  public SentryEventModel_TagsModelJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("brand", "app", "engine", "targetSdkVersion", "minSdkVersion", "level", "os");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"brand\", \"app\", \"engi\u2026kVersion\", \"level\", \"os\")");
    this.options = of;
    JsonAdapter<String> adapter = AdapterLookup.adapter(moshi, String.class, "brand", "moshi.adapter(String::cl\u2026     emptySet(), \"brand\")");
    this.nullableStringAdapter = adapter;
    JsonAdapter<String> adapter2 = AdapterLookup.adapter(moshi, String.class, "packageName", "moshi.adapter(String::cl\u2026t(),\n      \"packageName\")");
    this.stringAdapter = adapter2;
    JsonAdapter<Integer> adapter3 = AdapterLookup.adapter(moshi, Integer.class, "targetSdkVersion", "moshi.adapter(Int::class\u2026et(), \"targetSdkVersion\")");
    this.integerAdapter = adapter3;
  }

  @Override
  public SentryEventModel.TagsModel fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Every field starts null, so the checks after the loop can find required keys that never
    // appeared.
    String brand = null;
    String packageName = null;
    String engine = null;
    Integer targetSdkVersion = null;

    Integer minSdkVersion = null;
    String level = null;
    String os = null;

    while (reader.hasNext())
    {

        // options holds seven names, so selectName returns -1 for an unknown key or an index from
        // 0 to 6.
        switch (reader.selectName(this.options))
        {
            default:
                break;
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                brand = this.nullableStringAdapter.fromJson(reader);
                break;
            case 1:
                // The JSON key is "app", so both the error and the local use the property name
                // packageName alongside it.
                packageName = this.stringAdapter.fromJson(reader);
                if (packageName == null)
                {
                    JsonDataException unexpectedNull = Util.unexpectedNull("packageName", "app", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"packageName\", \"app\", reader)");
                    throw unexpectedNull;
                }
                break;
            case 2:
                engine = this.stringAdapter.fromJson(reader);
                if (engine == null)
                {
                    JsonDataException unexpectedNull = Util.unexpectedNull("engine", "engine", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"engine\",\u2026        \"engine\", reader)");
                    throw unexpectedNull;
                }
                break;
            case 3:
                // There is no null check: a JSON null or an absent key leaves targetSdkVersion
                // null. minSdkVersion below works the same way.
                targetSdkVersion = this.integerAdapter.fromJson(reader);
                break;
            case 4:
                minSdkVersion = this.integerAdapter.fromJson(reader);
                break;
            case 5:
                level = this.stringAdapter.fromJson(reader);
                if (level == null)
                {
                    JsonDataException unexpectedNull = Util.unexpectedNull("level", "level", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"level\", \u2026vel\",\n            reader)");
                    throw unexpectedNull;
                }
                break;
            case 6:
                // os, like brand, is kept even when null.
                os = this.nullableStringAdapter.fromJson(reader);
                break;
        } 
    } 
    reader.endObject();
    // The required fields are checked in the order packageName, engine, level. For example,
    // {"level":"x"} fails on packageName (key "app") first.
    if (packageName == null) {
      JsonDataException missingProperty = Util.missingProperty("packageName", "app", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"packageName\", \"app\", reader)");
      throw missingProperty;
    }
    
    if (engine == null) {
      JsonDataException missingProperty = Util.missingProperty("engine", "engine", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"engine\", \"engine\", reader)");
      throw missingProperty;
    }
    
    if (level == null) {
      JsonDataException missingProperty = Util.missingProperty("level", "level", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"level\", \"level\", reader)");
      throw missingProperty;
    }
    // The arguments follow the constructor's order, which differs from no index in options: brand,
    // packageName, engine, the two SDK values, level, os.
    return new SentryEventModel.TagsModel(brand, packageName, engine, targetSdkVersion, minSdkVersion, level, os);
  }

  @Override
  public void toJson(JsonWriter writer, SentryEventModel.TagsModel tagsModel) throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException rather than writing JSON null.
    if (tagsModel != null)
    {
      writer.beginObject();
      writer.name("brand");
      nullableStringAdapter.toJson(writer, tagsModel.brand);
      // packageName is written under the key "app", which matches what fromJson reads.
      writer.name("app");
      stringAdapter.toJson(writer, tagsModel.packageName);
      writer.name("engine");
      stringAdapter.toJson(writer, tagsModel.engine);
      writer.name("targetSdkVersion");
      integerAdapter.toJson(writer, tagsModel.targetSdkVersion);
      writer.name("minSdkVersion");
      integerAdapter.toJson(writer, tagsModel.minSdkVersion);
      writer.name("level");
      stringAdapter.toJson(writer, tagsModel.level);
      writer.name("os");
      nullableStringAdapter.toJson(writer, tagsModel.os);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString()
  {
    // The capacity of 48 equals the label's length: 37 characters through "SentryEventModel", 10
    // for ".TagsModel" and 1 for ")".
    String string = new StringBuilder(48).append("GeneratedJsonAdapter(SentryEventModel.TagsModel)").toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
