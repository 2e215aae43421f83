/*
 * Converts Animation.Scale values to and from JSON objects with the keys valuesOfX, valuesOfY,
 * pivotX, pivotY and config, using Moshi. The constructor builds the key table and the child
 * adapters once. fromJson reads the object into locals, then picks a constructor. When both pivots
 * are present it calls the plain constructor. When a pivot is absent it calls a reflected defaults
 * constructor, which is looked up on first use and cached in constructorRef. toJson writes all
 * five keys in a fixed order and rejects a null value.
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
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Animation_ScaleJsonAdapter
  extends JsonAdapter
{
  public final JsonAdapter configAdapter;
  /**
   * Cached handle to the constructor that takes the extra mask and marker arguments; it stays null
   * until the first object missing a pivot is read. The field is volatile, so a lookup made on one
   * thread is seen by others. If two threads race, each may do the same lookup, which only repeats
   * the work.
   */
  public volatile Constructor constructorRef;
  /**
   * selectName returns the position of a matched key in this array, so the branch numbers in
   * fromJson (0 valuesOfX through 4 config) depend on this order.
   */
  public final JsonReader.Options options;
  /**
   * Used for both pivotX and pivotY, and requested for the primitive float type.
   */
  public final JsonAdapter pivotXAdapter;
  /**
   * Shared by both value lists, since valuesOfX and valuesOfY are both List<Float>.
   */
  public final JsonAdapter valuesOfXAdapter;
  
  public Animation_ScaleJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Object created = JsonReader.Options.of(new String[] { "valuesOfX", "valuesOfY", "pivotX", "pivotY", "config" });
    Intrinsics.checkNotNullExpressionValue(created, "of(\"valuesOfX\", \"valuesO…otX\", \"pivotY\", \"config\")");
    options = ((JsonReader.Options)created);
    // The List<Float> type is built at runtime because a generic type cannot be written as a class
    // literal.
    created = moshi.adapter(Types.newParameterizedType(List.class, new Type[] { Float.class }), SetsKt.emptySet(), "valuesOfX");
    Intrinsics.checkNotNullExpressionValue(created, "moshi.adapter(Types.newP… emptySet(), \"valuesOfX\")");
    valuesOfXAdapter = ((JsonAdapter)created);
    created = AdapterLookup.adapter(moshi, Float.TYPE, "pivotX", "moshi.adapter(Float::cla…ptySet(),\n      \"pivotX\")");
    pivotXAdapter = ((JsonAdapter)created);
    created = AdapterLookup.adapter(moshi, AnimationConfig.class, "config", "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
    configAdapter = ((JsonAdapter)created);
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws java.io.IOException {
    try
    {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits 2 and 3 are cleared once pivotX and pivotY have been read
      int mask = -1;
      List valuesOfX = null;
      List valuesOfY = null;
      AnimationConfig config = null;
      // Pivots start at 0.0 so the reflected constructor always receives a non-null Float. Whether
      // a pivot was really read is tracked by the mask, not by this value.
      Float pivotY = Float.valueOf(0.0F);
      Float pivotX = Float.valueOf(0.0F);
      while (reader.hasNext())
      {
        // Returns the index of a matched key in options, or -1 for any other name.
        int index = reader.selectName(options);
        if (index != -1)
        {
          if (index != 0)
          {
            if (index != 1)
            {
              if (index != 2)
              {
                if (index != 3)
                {
                  if (index != 4) {
                    continue;
                  }
                  // An explicit JSON null here fails at once with unexpectedNull. An absent config
                  // key is reported only after the loop, with missingProperty.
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
                  // An explicit null pivotY fails here instead of falling back to the default.
                  pivotY = (Float)pivotXAdapter.fromJson(reader);
                  if (pivotY == null)
                  {
                    JsonDataException exception = Util.unexpectedNull("pivotY", "pivotY", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pivotY\",…Y\",\n              reader)");
                    throw exception;
                  }
                  // Clears bit 3 (value 8); if pivotY is the only pivot read, mask goes from -1 to
                  // -9.
                  mask &= 0xFFFFFFF7;
                }
              }
              else
              {
                pivotX = (Float)pivotXAdapter.fromJson(reader);
                if (pivotX == null)
                {
                  JsonDataException exception = Util.unexpectedNull("pivotX", "pivotX", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pivotX\",…X\",\n              reader)");
                  throw exception;
                }
                // Clears bit 2 (value 4); after both pivots the mask is 0xFFFFFFF3, which is -13.
                mask &= 0xFFFFFFFB;
              }
            }
            else
            {
              valuesOfY = (List)valuesOfXAdapter.fromJson(reader);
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
            // A repeated key simply overwrites the earlier value.
            valuesOfX = (List)valuesOfXAdapter.fromJson(reader);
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
          // Unknown keys are skipped together with their whole value, so extra fields in the input
          // do not fail parsing.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Both pivot values were present, so the primary constructor can be used
      if (mask == -13)
      {
        // Required keys are checked in the order valuesOfX, valuesOfY, config, so only the first
        // missing one is reported.
        if (valuesOfX != null)
        {
          if (valuesOfY != null)
          {
            float f1 = pivotX.floatValue();
            float f2 = pivotY.floatValue();
            if (config != null) {
              return new Animation.Scale(valuesOfX, valuesOfY, f1, f2, config);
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
      // Reached when at least one pivot key was absent. For example, reading only pivotX gives
      // mask -5, with bit 3 still set for pivotY.
      Constructor constructor = constructorRef;
      if (constructor == null)
      {
        // The parameter list follows Kotlin's synthetic defaults constructor: the five properties,
        // an int mask, then the marker type.
        constructor = Animation.Scale.class.getDeclaredConstructor(new Class[] { List.class, List.class, Float.TYPE, Float.TYPE, AnimationConfig.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "Animation.Scale::class.j…his.constructorRef = it }");
      }
      if (valuesOfX != null)
      {
        if (valuesOfY != null)
        {
          if (config != null)
          {
            // The mask tells the constructor which pivot bits are still set, that is, which pivots
            // were absent. The trailing null fills the marker slot.
            Object instance = constructor.newInstance(new Object[] { valuesOfX, valuesOfY, pivotX, pivotY, config, Integer.valueOf(mask), null });
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Animation.Scale)instance;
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
    catch (Throwable thrown)
    {
      // Reflection failures such as a missing constructor, and the JsonDataExceptions above, pass
      // through as the same throwable, not wrapped.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException
  {
    // The cast runs before the null check, so null passes the cast and a value of another type
    // fails with ClassCastException.
    Animation.Scale scale = (Animation.Scale)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (scale != null)
    {
      // All five keys are always written in this order, including pivots that are 0.
      writer.beginObject();
      writer.name("valuesOfX");
      valuesOfXAdapter.toJson(writer, scale.getValuesOfX());
      writer.name("valuesOfY");
      valuesOfXAdapter.toJson(writer, scale.getValuesOfY());
      writer.name("pivotX");
      pivotXAdapter.toJson(writer, Float.valueOf(scale.getPivotX()));
      writer.name("pivotY");
      pivotXAdapter.toJson(writer, Float.valueOf(scale.getPivotY()));
      writer.name("config");
      configAdapter.toJson(writer, scale.getConfig());
      writer.endObject();
      return;
    }
    // A null value is rejected here; the message points callers to nullSafe() for writing nullable
    // values.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  @Override
  public final String toString()
  {
    // 37 is the length of the label: 21 characters for the prefix and opening parenthesis, 15 for
    // Animation.Scale and 1 for the closing parenthesis.
    return StringHelper.build(37, "GeneratedJsonAdapter(Animation.Scale)", "StringBuilder(capacity).…builderAction).toString()");
  }
  
  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so the original throwable is thrown unchanged. The declared
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T)thrown;
  }
}
