/*
 * Immutable Sentry header made of three required strings: an event id, a send time and a DSN.
 * Moshi maps eventId and time to the JSON keys event_id and sent_at, while dsn keeps its own name.
 */
package ir.tapsell.mediation.sentry.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Header1Model {

  public final String eventId;

  public final String time;
  public final String dsn;

  /**
   * A null for any argument throws before any field is assigned.
   */
  public Header1Model(
    @Json(name = "event_id") String eventId,
    @Json(name = "sent_at") String time,
    String dsn
  ) {
    Intrinsics.checkNotNullParameter(eventId, "eventId");
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(dsn, "dsn");

    this.eventId = eventId;
    this.time = time;
    this.dsn = dsn;
  }

  /**
   * Returns a new instance built only from the three arguments and never reads this object's
   * fields, so every value must be passed again.
   */
  public final Header1Model copy(
    @Json(name = "event_id") String eventId,
    @Json(name = "sent_at") String time,
    String dsn
  ) {
    Intrinsics.checkNotNullParameter(eventId, "eventId");
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(dsn, "dsn");

    return new Header1Model(eventId, time, dsn);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof Header1Model)) {
      return false;
    }

    Header1Model header1Model = (Header1Model)other;

    if (!Intrinsics.areEqual(eventId, header1Model.eventId)) {
      return false;
    }

    if (!Intrinsics.areEqual(time, header1Model.time)) {
      return false;
    }

    if (!Intrinsics.areEqual(dsn, header1Model.dsn)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the three string hashes in field order with multiplier 31. It uses the same fields
    // that equals compares, so equal models hash alike.
    int result = eventId.hashCode();

    result = result * 31 + time.hashCode();
    result = result * 31 + dsn.hashCode();

    return result;
  }

  @Override
  public final String toString() {
    return "Header1Model(eventId=" + eventId + ", time=" + time +
      ", dsn=" + dsn + ')';
  }
}
