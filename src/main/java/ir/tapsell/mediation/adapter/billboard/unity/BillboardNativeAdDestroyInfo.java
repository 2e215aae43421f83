/*
 * Immutable value pairing a mediation ad id with an ad id, read from and written to JSON by
 * BillboardNativeAdDestroyInfoJsonAdapter; equality and hashing use both ids.
 */
package ir.tapsell.mediation.adapter.billboard.unity;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BillboardNativeAdDestroyInfo {

	public final String mediationAdId;
	public final String adId;

	public BillboardNativeAdDestroyInfo(String mediationAdId, String adId) {
		this.mediationAdId = mediationAdId;
		this.adId = adId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BillboardNativeAdDestroyInfo)) return false;

		BillboardNativeAdDestroyInfo that = (BillboardNativeAdDestroyInfo) o;

		// Both fields are dereferenced directly; the JSON adapter never builds an instance with a
		// null id.
		if (!mediationAdId.equals(that.mediationAdId)) return false;
		return adId.equals(that.adId);
	}

	@Override
	public int hashCode() {
		int result = mediationAdId.hashCode();
		result = 31 * result + adId.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "BillboardNativeAdDestroyInfo(" +
				"mediationAdId=" + mediationAdId +
				", adId=" + adId +
				')';
	}
}
