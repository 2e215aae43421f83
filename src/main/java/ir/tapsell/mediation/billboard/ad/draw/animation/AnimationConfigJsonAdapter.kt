/*
 * Reads and writes AnimationConfig with Moshi, passing each of the four keys to its own type
 * adapter. fromJson records in a bitmask which keys appeared. When all four appeared it calls the
 * primary constructor; otherwise it reflectively calls the Kotlin defaults constructor, cached in
 * constructorRef, so the class defaults fill the gaps.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.mediation.core.utils.common.Time
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
internal class AnimationConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnimationConfig>() {
  /**
   * The order here fixes the indexes selectName returns (0 duration to 3 interpolator), which must
   * match the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "repeatCount",
      "repeatMode", "interpolator")

  private val durationAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "duration")

  private val repeatCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "repeatCount")

  private val repeatModeAdapter: JsonAdapter<RepeatMode> = moshi.adapter(RepeatMode::class.java,
      emptySet(), "repeatMode")

  private val interpolatorAdapter: JsonAdapter<Interpolator> =
      moshi.adapter(Interpolator::class.java, emptySet(), "interpolator")

  /**
   * Volatile makes a cached constructor visible across threads; if two threads race, both only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AnimationConfig>? = null

  public override fun fromJson(reader: JsonReader): AnimationConfig {
    reader.beginObject()
    var duration: Time? = null
    // Starts at 0, not null, because it goes to an int constructor parameter that cannot take
    // null; the class default replaces it while bit 0x2 stays set.
    var repeatCount: Int? = 0
    var repeatMode: RepeatMode? = null
    var interpolator: Interpolator? = null
    // One bit per property; a cleared bit means the value was read from JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          duration = durationAdapter.fromJson(reader) ?: throw unexpectedNull("duration",
              "duration", reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          repeatCount = repeatCountAdapter.fromJson(reader) ?: throw unexpectedNull("repeatCount",
              "repeatCount", reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          repeatMode = repeatModeAdapter.fromJson(reader) ?: throw unexpectedNull("repeatMode",
              "repeatMode", reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          interpolator = interpolatorAdapter.fromJson(reader) ?: throw unexpectedNull("interpolator",
              "interpolator", reader)
          mask0 = mask0 and 0x8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all four keys clears bits 0x1 through 0x8 of -1, leaving binary ...11110000, which
    // is -16.
    if (mask0 == -16) {
      return AnimationConfig(
          duration as Time,
          repeatCount as Int,
          repeatMode as RepeatMode,
          interpolator as Interpolator
      )
    }
    // Some properties are missing, so the defaults constructor fills them in
    val localConstructor: Constructor<AnimationConfig> = this.constructorRef
        ?: AnimationConfig::class.java.getDeclaredConstructor(Time::class.java,
            Int::class.javaPrimitiveType, RepeatMode::class.java, Interpolator::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Example: JSON with only duration leaves mask0 = -2, so duration is kept and the other three
    // take defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(duration, repeatCount, repeatMode, interpolator, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: AnimationConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order, even when it holds its default value.
    writer.beginObject()
    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)
    writer.name("repeatCount")
    repeatCountAdapter.toJson(writer, value.repeatCount)
    writer.name("repeatMode")
    repeatModeAdapter.toJson(writer, value.repeatMode)
    writer.name("interpolator")
    interpolatorAdapter.toJson(writer, value.interpolator)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(" +
      "AnimationConfig)") }
}
