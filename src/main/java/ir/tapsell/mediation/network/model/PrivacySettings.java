/*
 * Holds three privacy values: a required user consent status, a boolean SDK consent flag, and an
 * optional installation source that may be null. Instances are immutable. copy builds a new one
 * through the same null check, and equals, hashCode and toString cover all three fields.
 */
package ir.tapsell.mediation.network.model;

import kotlin.jvm.internal.Intrinsics;

import privacy.UserConsent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PrivacySettings {
  public final UserConsent userConsentStatus;

  public final boolean sdkConsentStatus;

  /**
   * Nullable: the constructor leaves it unchecked, and equals and hashCode handle null.
   */
  public final String installationSource;

  public PrivacySettings(
          @Json(name = "userConsentStatus") UserConsent userConsentStatus,
          @Json(name = "sdkConsentStatus") boolean sdkConsentStatus,
          @Json(name = "installationSource") String installationSource) {
    Intrinsics.checkNotNullParameter(userConsentStatus, "userConsentStatus");
    this.userConsentStatus = userConsentStatus;
    this.sdkConsentStatus = sdkConsentStatus;
    this.installationSource = installationSource;
  }

  public final PrivacySettings copy(
          @Json(name = "userConsentStatus") UserConsent userConsentStatus,
          @Json(name = "sdkConsentStatus") boolean sdkConsentStatus,
          @Json(name = "installationSource") String installationSource) {
      Intrinsics.checkNotNullParameter(userConsentStatus, "userConsentStatus");
      return new PrivacySettings(userConsentStatus,
            sdkConsentStatus,
            installationSource);
  }

  @Override
  public final boolean equals(Object object) {
      if (this == object) {
          return true;
      } else if (!(object instanceof PrivacySettings)) {
          return false;
      } else {
          PrivacySettings settings = (PrivacySettings) object;
          // userConsentStatus is compared with !=, that is by identity, while installationSource
          // goes through areEqual, which accepts null on either side.
          if (this.userConsentStatus != settings.userConsentStatus) {
              return false;
          } else if (this.sdkConsentStatus != settings.sdkConsentStatus) {
              return false;
          } else if (!Intrinsics.areEqual(this.installationSource, settings.installationSource)) {
              return false;
          }
      }

      return true;
  }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; for example, a consent hash
        // of 2, sdkConsentStatus true and a null source give (2 * 31 + 1) * 31 + 0 = 1953.
        int hash =
                (this.userConsentStatus.hashCode() * 31 + (this.sdkConsentStatus ? 1 : 0)) * 31;
        String str = this.installationSource;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PrivacySettings(userConsentStatus=" +
             this.userConsentStatus +
             ", sdkConsentStatus=" +
             this.sdkConsentStatus +
             ", installationSource=" +
             this.installationSource +
             ")";
    }
}
