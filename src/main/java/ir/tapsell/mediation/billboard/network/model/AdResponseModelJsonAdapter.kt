/*
 * Converts AdResponseModel to and from JSON with Moshi. fromJson reads the object key by key,
 * matching names through options. It requires id, pages and rewardPages, and fails both when one
 * is null and when one is missing. A bit mask records whether callbacks was given: if so, the
 * model's primary constructor is used; if not, a defaults-filling constructor found by reflection
 * and cached in constructorRef is used. toJson always writes all four keys.
 */
package ir.tapsell.mediation.billboard.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.billboard.ad.callback.Callback
import java.lang.reflect.Constructor

/**
 * Reads and writes AdResponseModel in the form of its page adapters; "suggestionId" is the id, and
 * callbacks fall back to the model's default (null) when the key is absent.
 */
internal class AdResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdResponseModel>() {
  /**
   * The order of these names fixes the indices matched in fromJson's when: 0 is suggestionId, 1 is
   * pages, 2 is rewardPages and 3 is callbacks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggestionId", "pages",
      "rewardPages", "callbacks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val pagesAdapter: JsonAdapter<List<AdResponseModel.PageModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdResponseModel.PageModel::class.java), emptySet(), "pages")

  private val rewardPagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rewardPages")

  private val callbacksAdapter: JsonAdapter<List<Callback>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Callback::class.java), emptySet(),
      "callbacks")

  /**
   * Looked up on first need. Two threads racing here may both look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AdResponseModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AdResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): AdResponseModel {
    var id: String? = null
    var pages: List<AdResponseModel.PageModel>? = null
    var rewardPages: List<String>? = null
    var callbacks: List<Callback>? = null
    // All bits set means every defaultable parameter still takes its default; bit 3 (value 8)
    // stands for callbacks.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "suggestionId", reader)
        1 -> pages = pagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)
        2 -> rewardPages = rewardPagesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardPages", "rewardPages", reader)
        3 -> {
          // An explicit null is kept and still clears the bit, since the callbacks type is
          // nullable.
          callbacks = callbacksAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown keys are skipped. A repeated known key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, meaning callbacks was read and nothing needs
    // defaulting. When the key is absent, mask0 stays -1 and the else branch lets the defaults
    // constructor fill in callbacks.
    if (mask0 == 0xfffffff7.toInt()) {
      return AdResponseModel(
        id = id ?: throw Util.missingProperty("id", "suggestionId", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        rewardPages = rewardPages ?: throw Util.missingProperty("rewardPages", "rewardPages",
            reader),
        callbacks = callbacks
      )
    } else {
      // Its parameters are the four properties, then the mask, then the marker type that sets it
      // apart from the primary constructor. Null is passed for the marker.
      val localConstructor: Constructor<AdResponseModel> = this.constructorRef ?:
          AdResponseModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "suggestionId", reader),
          pages ?: throw Util.missingProperty("pages", "pages", reader),
          rewardPages ?: throw Util.missingProperty("rewardPages", "rewardPages", reader),
          callbacks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestionId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("pages")
    pagesAdapter.toJson(writer, value_.pages)
    writer.name("rewardPages")
    rewardPagesAdapter.toJson(writer, value_.rewardPages)
    // This key is written even when the model's callbacks are null.
    writer.name("callbacks")
    callbacksAdapter.toJson(writer, value_.callbacks)
    writer.endObject()
  }
}
