/*
 * Wraps a single non-null userId string as an immutable value. The constructor and copy both
 * reject null, and equals, hashCode and toString are computed from that one field.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserIdResponse {
  public final String userId;

  /**
   * Rejecting null here is what lets hashCode call userId.hashCode directly.
   */
  public UserIdResponse(@Json(name = "userId") String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    this.userId = userId;
  }

  public final UserIdResponse copy(@Json(name = "userId") String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    return new UserIdResponse(userId);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UserIdResponse)) {
      return false;
    } else {
      UserIdResponse response = (UserIdResponse) o;
      if (!Intrinsics.areEqual(this.userId, response.userId)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.userId.hashCode();
  }

  @Override
  public final String toString() {
    return "UserIdResponse(userId=" + this.userId + ")";
  }
}
