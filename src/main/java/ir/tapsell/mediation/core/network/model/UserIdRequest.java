/*
 * Holds the device information for a user-id request as an immutable value with Kotlin data-class
 * style members. copy builds a fresh instance through the same null check, and equals, hashCode
 * and toString all come from the single deviceInfo field. Because the constructor rejects null,
 * hashCode can call deviceInfo.hashCode without guarding.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserIdRequest {
  public final DeviceInfoModel deviceInfo;

  public UserIdRequest(@Json(name = "deviceInfo") DeviceInfoModel deviceInfo) {
    Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
    this.deviceInfo = deviceInfo;
  }

  /**
   * Takes every field explicitly, so it behaves exactly like the constructor and throws on a null
   * deviceInfo.
   */
  public final UserIdRequest copy( @Json(name = "deviceInfo") DeviceInfoModel deviceInfo) {
    Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
    return new UserIdRequest(deviceInfo);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UserIdRequest)) {
      return false;
    } else {
      UserIdRequest request = (UserIdRequest) o;
      if (!Intrinsics.areEqual(this.deviceInfo, request.deviceInfo)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.deviceInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "UserIdRequest(deviceInfo=" + this.deviceInfo + ")";
  }
}
