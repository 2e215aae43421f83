/*
 * Holds the fields of a waterfall request for WaterfallRequestJsonAdapter. When privacySettings is
 * absent, a default is built from PrivacyDefaults' user consent, SDK consent and installation
 * source at construction time.
 */
package ir.tapsell.mediation.network.model

import privacy.PrivacyDefaults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WaterfallRequest(
  @Json(name = "connectionType")
  val connectionType: String,
  @Json(name = "carrier")
  val carrier: String?,
  @Json(name = "privacySettings")
  val privacySettings: PrivacySettings = PrivacySettings(PrivacyDefaults.userConsentStatus(),
      PrivacyDefaults.sdkConsentStatus(), PrivacyDefaults.installationSource()),
  @Json(name = "extraParams")
  val extraParams: ExtraParams? = null,
)
