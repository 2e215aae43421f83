/*
 * Converts ExtraParams to and from a JSON object with two optional keys: packageParams, a
 * string-to-boolean map, and developerParams, a string-to-string map. fromJson records in a bit
 * mask which keys appeared. When both did, it calls the two-argument constructor directly.
 * Otherwise it reflectively finds the constructor that takes the mask, caches it in
 * constructorRef, and lets it supply defaults for the absent keys. Neither map is checked for JSON
 * null, so an explicit null passes through as null. toJson always writes both keys.
 */
package ir.tapsell.mediation.network.model;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Map;

import helpers.StringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class ExtraParamsJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter packageParamsAdapter;
  public final JsonAdapter developerParamsAdapter;
  /**
   * Lazily resolved default-argument constructor; volatile so a value stored by one thread is seen
   * by others.
   */
  public volatile Constructor constructorRef;

  public ExtraParamsJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options packageParams = JsonReader.Options.of("packageParams",
            "developerParams");
    Intrinsics.checkNotNullExpressionValue(packageParams, "of(\"packageParams\",\n      \"developerParams\")");
    this.options = packageParams;
    JsonAdapter adapter = moshi.adapter(
            Types.newParameterizedType(Map.class,
                    String.class,
                    Boolean.class),
            SetsKt.emptySet(),
            "packageParams");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026tySet(), \"packageParams\")");
    this.packageParamsAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(
            Types.newParameterizedType(Map.class,
                    String.class,
                    String.class),
            SetsKt.emptySet(),
            "developerParams");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP\u2026Set(), \"developerParams\")");
    this.developerParamsAdapter = adapter2;
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      Map packageParams = null;
      Map developerParams = null;
      // Every bit starts set, meaning every parameter still awaits its default; bit 0 stands for
      // packageParams and bit 1 for developerParams.
      int mask = -1;
      while (jsonReader.hasNext()) {
        int index = jsonReader.selectName(this.options);
        if (index == -1) {
          jsonReader.skipName();
          jsonReader.skipValue();
        } else if (index == 0) {
          packageParams = (Map) this.packageParamsAdapter.fromJson(jsonReader);
          // Clears bit 0: -1 & -2 gives -2.
          mask &= -2;
        } else if (index == 1) {
          developerParams = (Map) this.developerParamsAdapter.fromJson(jsonReader);
          // Clears bit 1: from -2 this gives -4, from -1 it gives -3.
          mask &= -3;
        }
      }
      jsonReader.endObject();
      // -4 means both bits were cleared, so both keys were present and no default is needed.
      if (mask == -4) {
        return new ExtraParams(packageParams, developerParams);
      }
      // Two threads arriving together may each resolve the constructor before either stores it;
      // after that the cached one is reused.
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        // Matches Kotlin's default-argument constructor shape: both maps, the int mask, and a
        // marker type that sets it apart from declared constructors.
        Constructor declaredConstructor = ExtraParams.class.getDeclaredConstructor(
                Map.class,
                Map.class,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = declaredConstructor;
        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "ExtraParams::class.java.\u2026his.constructorRef = it }");
        constructor = declaredConstructor;
      }

      // For example, with only developerParams present the mask is -2, bit 0 stays set, and
      // packageParams (null here) is replaced by its declared default; the trailing null fills the
      // marker slot.
      Object newInstance = constructor.newInstance(packageParams, developerParams, mask, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return (ExtraParams) newInstance;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object o) throws java.io.IOException {
    ExtraParams extraParams = (ExtraParams) o;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    if (extraParams == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      jsonWriter.beginObject();
      jsonWriter.name("packageParams");
      // Both keys are written every time, so a round trip clears both bits and takes the direct
      // constructor path.
      this.packageParamsAdapter.toJson(jsonWriter, extraParams.getPackageParams());
      jsonWriter.name("developerParams");
      this.developerParamsAdapter.toJson(jsonWriter,
              extraParams.getDeveloperParams());
      jsonWriter.endObject();
    }
  }

  @Override
  public final String toString() {
    return StringHelper.build(33,
            "GeneratedJsonAdapter(ExtraParams)",
            "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
