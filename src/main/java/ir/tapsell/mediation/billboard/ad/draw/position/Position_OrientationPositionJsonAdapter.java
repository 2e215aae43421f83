/*
 * Converts Position.OrientationPosition values to and from JSON objects with optional left, top,
 * right and bottom keys, each decoded by one shared SidePosition adapter. fromJson records in a
 * bit mask which keys appeared. When all four are present it calls the plain constructor.
 * Otherwise it calls a defaults constructor, found by reflection on first use and cached in
 * constructorRef, so the class can supply values for the missing sides. toJson always writes all
 * four keys.
 */
package ir.tapsell.mediation.billboard.ad.draw.position;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

public final class Position_OrientationPositionJsonAdapter
  extends JsonAdapter
{
  /**
   * Null until an object missing a side is read. It is volatile so a lookup made on one thread is
   * visible to others; a race only repeats the lookup.
   */
  public volatile Constructor constructorRef;
  public final JsonReader.Options options;
  public final JsonAdapter sidePositionAdapter;
  
  public Position_OrientationPositionJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Object created = JsonReader.Options.of(new String[] { "left", "top", "right", "bottom" });
    Intrinsics.checkNotNullExpressionValue(created, "of(\"left\", \"top\", \"right\", \"bottom\")");
    // Index order from selectName: 0 left, 1 top, 2 right, 3 bottom; each index matches the mask
    // bit cleared for that side.
    options = ((JsonReader.Options)created);
    // A single adapter serves all four sides because they share one type. It is requested under
    // the name left only.
    created = AdapterLookup.adapter(moshi, Position.SidePosition.class, "left", "moshi.adapter(Position.S…java, emptySet(), \"left\")");
    sidePositionAdapter = ((JsonAdapter)created);
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws java.io.IOException {
    try
    {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits 0 to 3 are cleared once left, top, right and bottom have been read
      int mask = -1;
      // Sides start as null, and an absent side is passed as null. Its mask bit stays set, which
      // marks it as absent to the defaults constructor.
      Position.SidePosition left = null;
      Position.SidePosition top = null;
      Position.SidePosition right = null;
      Position.SidePosition bottom = null;
      while (reader.hasNext())
      {
        int index = reader.selectName(options);
        if (index != -1)
        {
          if (index != 0)
          {
            if (index != 1)
            {
              if (index != 2)
              {
                if (index != 3) {
                  continue;
                }
                // No null check here: whatever the side adapter returns for bottom, null included,
                // is kept, and bit 3 is still cleared.
                bottom = (Position.SidePosition)sidePositionAdapter.fromJson(reader);
                mask &= 0xFFFFFFF7;
              }
              else
              {
                right = (Position.SidePosition)sidePositionAdapter.fromJson(reader);
                mask &= 0xFFFFFFFB;
              }
            }
            else
            {
              top = (Position.SidePosition)sidePositionAdapter.fromJson(reader);
              mask &= 0xFFFFFFFD;
            }
          }
          else
          {
            left = (Position.SidePosition)sidePositionAdapter.fromJson(reader);
            // With all four keys read, mask becomes -1 with its low four bits cleared, 0xFFFFFFF0,
            // which is -16.
            mask &= 0xFFFFFFFE;
          }
        }
        else
        {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // All four sides were present, so the primary constructor can be used
      if (mask == -16) {
        return new Position.OrientationPosition(left, top, right, bottom);
      }
      // Example: only left and top present gives mask 0xFFFFFFFC, -4, so the right and bottom bits
      // remain set.
      Constructor constructor = constructorRef;
      if (constructor == null)
      {
        // The signature is the four sides, an int mask and the marker type, in that order.
        constructor = Position.OrientationPosition.class.getDeclaredConstructor(new Class[] { Position.SidePosition.class, Position.SidePosition.class, Position.SidePosition.class, Position.SidePosition.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "Position.OrientationPosi…his.constructorRef = it }");
      }
      // The trailing null fills the marker parameter.
      Object instance = constructor.newInstance(new Object[] { left, top, right, bottom, Integer.valueOf(mask), null });
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
      return (Position.OrientationPosition)instance;
    }
    catch (Throwable thrown)
    {
      // JsonDataExceptions and reflection failures are rethrown as the same throwable.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException
  {
    Position.OrientationPosition position = (Position.OrientationPosition)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (position != null)
    {
      writer.beginObject();
      writer.name("left");
      // Each side, null included, is handed to the side adapter, which decides how it is written.
      sidePositionAdapter.toJson(writer, position.getLeft());
      writer.name("top");
      sidePositionAdapter.toJson(writer, position.getTop());
      writer.name("right");
      sidePositionAdapter.toJson(writer, position.getRight());
      writer.name("bottom");
      sidePositionAdapter.toJson(writer, position.getBottom());
      writer.endObject();
      return;
    }
    // A null position is rejected here, not written as JSON null.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  @Override
  public final String toString()
  {
    // 50 is the length of the label: 21 characters for the prefix and opening parenthesis, 28 for
    // Position.OrientationPosition and 1 for the closing parenthesis.
    return StringHelper.build(50, "GeneratedJsonAdapter(Position.OrientationPosition)", "StringBuilder(capacity).…builderAction).toString()");
  }
  
  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
