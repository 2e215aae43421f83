/*
 * Converts Position.SidePosition values to and from JSON objects with elementTag, elementSide and
 * margin keys via Moshi. The constructor resolves the key table and one adapter per field.
 * fromJson fills three locals and rejects explicit nulls as they are read. After the object closes
 * it reports the first absent key, then builds the value with margin unboxed to int. toJson writes
 * the three keys back in the same fixed order. All three keys are required, so no defaults
 * constructor is involved.
 */
package ir.tapsell.mediation.billboard.ad.draw.position;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Position_SidePositionJsonAdapter
  extends JsonAdapter
{
  /**
   * selectName indices follow this order: 0 elementTag, 1 elementSide, 2 margin.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<String> elementTagAdapter;
  public final JsonAdapter<Position.ElementSide> elementSideAdapter;
  /**
   * Requested for primitive int. While parsing, margin is held as a boxed Integer so that null can
   * mean not yet seen.
   */
  public final JsonAdapter<Integer> marginAdapter;
  
  public Position_SidePositionJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Object created = JsonReader.Options.of(new String[] { "elementTag", "elementSide", "margin" });
    Intrinsics.checkNotNullExpressionValue(created, "of(\"elementTag\", \"elementSide\",\n      \"margin\")");
    options = ((JsonReader.Options)created);
    created = AdapterLookup.adapter(moshi, String.class, "elementTag", "moshi.adapter(String::cl…et(),\n      \"elementTag\")");
    elementTagAdapter = ((JsonAdapter)created);
    created = AdapterLookup.adapter(moshi, Position.ElementSide.class, "elementSide", "moshi.adapter(Position.S…mptySet(), \"elementSide\")");
    elementSideAdapter = ((JsonAdapter)created);
    created = AdapterLookup.adapter(moshi, Integer.TYPE, "margin", "moshi.adapter(Int::class…va, emptySet(), \"margin\")");
    marginAdapter = ((JsonAdapter)created);
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String elementTag = null;
    Position.ElementSide elementSide = null;
    // Null marks a key not yet seen; a margin of 0 from the input is kept as a real value.
    Integer margin = null;
    while (reader.hasNext())
    {
      // A result of -1 means the name is not in options and sends the pair to the skip branch.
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
            // An explicit null margin fails here rather than being treated as absent.
            margin = (Integer)marginAdapter.fromJson(reader);
            if (margin == null)
            {
              JsonDataException exception = Util.unexpectedNull("margin", "margin", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"margin\",…gin\",\n            reader)");
              throw exception;
            }
          }
          else
          {
            // elementSide is decoded by the adapter Moshi supplies for Position.ElementSide; only
            // a null result is checked here.
            elementSide = (Position.ElementSide)elementSideAdapter.fromJson(reader);
            if (elementSide == null)
            {
              JsonDataException exception = Util.unexpectedNull("elementSide", "elementSide", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"elementS…   \"elementSide\", reader)");
              throw exception;
            }
          }
        }
        else
        {
          // A repeated elementTag key overwrites the earlier string.
          elementTag = (String)elementTagAdapter.fromJson(reader);
          if (elementTag == null)
          {
            JsonDataException exception = Util.unexpectedNull("elementTag", "elementTag", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"elementT…    \"elementTag\", reader)");
            throw exception;
          }
        }
      }
      else
      {
        // Unknown names are skipped along with their whole value.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys are checked in the order elementTag, elementSide, margin. For example, an
    // object holding only margin 4 is reported as missing elementTag.
    if (elementTag != null)
    {
      if (elementSide != null)
      {
        if (margin != null) {
          // margin is known non-null here, so intValue cannot fail.
          return new Position.SidePosition(elementTag, elementSide, margin.intValue());
        }
        JsonDataException exception = Util.missingProperty("margin", "margin", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"margin\", \"margin\", reader)");
        throw exception;
      }
      JsonDataException exception = Util.missingProperty("elementSide", "elementSide", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"element…ide\",\n            reader)");
      throw exception;
    }
    JsonDataException exception = Util.missingProperty("elementTag", "elementTag", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"element…g\", \"elementTag\", reader)");
    throw exception;
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException
  {
    // The cast runs before the null check; only a value of another type fails here.
    Position.SidePosition position = (Position.SidePosition)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (position != null)
    {
      // The three keys are always written, in the same order fromJson reads them.
      writer.beginObject();
      writer.name("elementTag");
      elementTagAdapter.toJson(writer, position.getElementTag());
      writer.name("elementSide");
      elementSideAdapter.toJson(writer, position.getElementSide());
      writer.name("margin");
      // The int margin is boxed to pass through the Integer adapter.
      marginAdapter.toJson(writer, Integer.valueOf(position.getMargin()));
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
    // Position.SidePosition and 1 for the closing parenthesis.
    return StringHelper.build(43, "GeneratedJsonAdapter(Position.SidePosition)", "StringBuilder(capacity).…builderAction).toString()");
  }
}
