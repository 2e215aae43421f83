/*
 * Moshi adapter converting BillboardNativeAdDestroyInfo to and from a JSON object with the string
 * keys mediationAdId and adId. One string adapter, obtained from the given Moshi instance, serves
 * both fields. Reading accepts the keys in any order and skips unknown keys. It fails with
 * JsonDataException when either id is null or absent. Writing emits both keys in a fixed order and
 * refuses a null value.
 */
package ir.tapsell.mediation.adapter.billboard.unity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class BillboardNativeAdDestroyInfoJsonAdapter extends JsonAdapter<BillboardNativeAdDestroyInfo> {
	public final JsonReader.Options options;
	public final JsonAdapter<String> stringAdapter;

	public BillboardNativeAdDestroyInfoJsonAdapter(Moshi moshi) {
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// The option order fixes the indices selectName returns: 0 for mediationAdId, 1 for adId
		// and -1 for any other key.
		JsonReader.Options readerOptions = JsonReader.Options.of("mediationAdId", "adId");
		Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"mediationAdId\", \"adId\")");
		this.options = readerOptions;
		JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "mediationAdId");
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026),\n      \"mediationAdId\")");
		this.stringAdapter = adapter;
	}

	@Override
	public String toString() {
		// Produces "GeneratedJsonAdapter(BillboardNativeAdDestroyInfo)".
		StringBuilder sb = new StringBuilder("GeneratedJsonAdapter");
		sb.append('(');
		sb.append("BillboardNativeAdDestroyInfo");
		sb.append(')');
		String result = sb.toString();
		Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
		return result;
	}

	@Override public BillboardNativeAdDestroyInfo fromJson(JsonReader reader) throws java.io.IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		String mediationAdId = null;
		String adId = null;
		// A key repeated in the object overwrites the earlier value, so the last occurrence wins.
		while (reader.hasNext()) {
			int index = reader.selectName(this.options);
			if (index != -1) {
				if (index != 0) {
					if (index == 1) {
						adId = (String) this.stringAdapter.fromJson(reader);
						if (adId == null) {
							JsonDataException exception = Util.unexpectedNull("adId", "adId", reader);
							Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"adId\", \"adId\",\n            reader)");
							throw exception;
						}
					}
				} else {
					mediationAdId = (String) this.stringAdapter.fromJson(reader);
					if (mediationAdId == null) {
						JsonDataException exception = Util.unexpectedNull("mediationAdId", "mediationAdId", reader);
						Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mediatio\u2026 \"mediationAdId\", reader)");
						throw exception;
					}
				}
			} else {
				// An unknown key is consumed together with its value so the reader stays aligned
				// on the next name.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		// Presence is checked only after the object closes, mediationAdId first. For example, {}
		// reports mediationAdId missing, while {"mediationAdId":"m"} reports adId missing.
		if (mediationAdId == null) {
			JsonDataException exception = Util.missingProperty("mediationAdId", "mediationAdId", reader);
			Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mediati\u2026 \"mediationAdId\", reader)");
			throw exception;
		} else if (adId != null) {
			return new BillboardNativeAdDestroyInfo(mediationAdId, adId);
		} else {
			JsonDataException exception = Util.missingProperty("adId", "adId", reader);
			Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"adId\", \"adId\", reader)");
			throw exception;
		}
	}

	@Override public void toJson(JsonWriter writer, BillboardNativeAdDestroyInfo value_) throws java.io.IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		if (value_ != null) {
			writer.beginObject();
			writer.name("mediationAdId");
			this.stringAdapter.toJson(writer, value_.mediationAdId);
			writer.name("adId");
			this.stringAdapter.toJson(writer, value_.adId);
			writer.endObject();
		} else {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}
}
