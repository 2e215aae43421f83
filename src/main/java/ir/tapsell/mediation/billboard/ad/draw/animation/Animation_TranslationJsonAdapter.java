/*
 * Converts Animation.Translation values to and from JSON objects holding valuesOfX, valuesOfY and
 * config through Moshi. The constructor resolves the key table and two child adapters once.
 * fromJson collects the three keys into locals, skips any others, and calls the constructor
 * directly, because all three keys are required. toJson writes them back in the same order. Unlike
 * the scale adapter, it needs no mask and no reflected constructor.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Animation_TranslationJsonAdapter
  extends JsonAdapter
{
  public final JsonAdapter configAdapter;
  /**
   * The key order fixes the indices selectName returns: 0 for valuesOfX, 1 for valuesOfY, 2 for
   * config.
   */
  public final JsonReader.Options options;
  /**
   * One List<Float> adapter serves both value lists.
   */
  public final JsonAdapter valuesAdapter;
  
  public Animation_TranslationJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Object created = JsonReader.Options.of(new String[] { "valuesOfX", "valuesOfY", "config" });
    Intrinsics.checkNotNullExpressionValue(created, "of(\"valuesOfX\", \"valuesOfY\",\n      \"config\")");
    options = ((JsonReader.Options)created);
    created = moshi.adapter(Types.newParameterizedType(List.class, new Type[] { Float.class }), SetsKt.emptySet(), "valuesOfX");
    Intrinsics.checkNotNullExpressionValue(created, "moshi.adapter(Types.newP… emptySet(), \"valuesOfX\")");
    valuesAdapter = ((JsonAdapter)created);
    created = AdapterLookup.adapter(moshi, AnimationConfig.class, "config", "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
    configAdapter = ((JsonAdapter)created);
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    AnimationConfig config = null;
    List valuesOfX = null;
    List valuesOfY = null;
    while (reader.hasNext())
    {
      // -1 means a name outside options; it is handled by the skip branch below.
      int index = reader.selectName(options);
      if (index != -1)
      {
        if (index != 0)
        {
          if (index != 1)
          {
            if (index != 2) {
              continue;
            }
            // An explicit null config fails here with unexpectedNull. An absent key is reported
            // after the loop with missingProperty.
            config = (AnimationConfig)configAdapter.fromJson(reader);
            if (config == null)
            {
              JsonDataException exception = Util.unexpectedNull("config", "config", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"config\",…        \"config\", reader)");
              throw exception;
            }
          }
          else
          {
            // An explicit null list fails at once; an empty list is accepted.
            valuesOfY = (List)valuesAdapter.fromJson(reader);
            if (valuesOfY == null)
            {
              JsonDataException exception = Util.unexpectedNull("valuesOfY", "valuesOfY", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"valuesOfY\", \"valuesOfY\", reader)");
              throw exception;
            }
          }
        }
        else
        {
          // A duplicate key overwrites the earlier list.
          valuesOfX = (List)valuesAdapter.fromJson(reader);
          if (valuesOfX == null)
          {
            JsonDataException exception = Util.unexpectedNull("valuesOfX", "valuesOfX", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"valuesOfX\", \"valuesOfX\", reader)");
            throw exception;
          }
        }
      }
      else
      {
        // The name and its whole value are skipped, so nested unknown objects are consumed too.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checks run in the order valuesOfX, valuesOfY, config. For example, an object holding only
    // config is reported as missing valuesOfX.
    if (valuesOfX != null)
    {
      if (valuesOfY != null)
      {
        if (config != null) {
          // The two lists are passed as read; their lengths are not compared here.
          return new Animation.Translation(valuesOfX, valuesOfY, config);
        }
        JsonDataException exception = Util.missingProperty("config", "config", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"config\", \"config\", reader)");
        throw exception;
      }
      JsonDataException exception = Util.missingProperty("valuesOfY", "valuesOfY", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"valuesOfY\", \"valuesOfY\", reader)");
      throw exception;
    }
    JsonDataException exception = Util.missingProperty("valuesOfX", "valuesOfX", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"valuesOfX\", \"valuesOfX\", reader)");
    throw exception;
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException
  {
    // The cast runs before the null check, so only a non-Translation value fails here.
    Animation.Translation translation = (Animation.Translation)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (translation != null)
    {
      // Keys are always written in this fixed order, matching the read order.
      writer.beginObject();
      writer.name("valuesOfX");
      valuesAdapter.toJson(writer, translation.getValuesOfX());
      writer.name("valuesOfY");
      valuesAdapter.toJson(writer, translation.getValuesOfY());
      writer.name("config");
      configAdapter.toJson(writer, translation.getConfig());
      writer.endObject();
      return;
    }
    // A null value is rejected rather than written as JSON null.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  @Override
  public final String toString()
  {
    // 43 is the length of the label: 21 characters for the prefix and opening parenthesis, 21 for
    // Animation.Translation and 1 for the closing parenthesis.
    return StringHelper.build(43, "GeneratedJsonAdapter(Animation.Translation)", "StringBuilder(capacity).…builderAction).toString()");
  }
}
