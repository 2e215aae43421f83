/*
 * Fills a single zzdp through a fluent setter and returns that same instance from build, so later
 * setter calls still change an already built object.
 */
package com.google.android.gms.internal.nearby;

public final class ConnectionOptionsBuilder {
  private final zzdp parcel = new zzdp((ReservedHelper) null);

  public final ConnectionOptionsBuilder setServiceId(String str) {
    this.parcel.b = str;
    return this;
  }

  public final zzdp build() {
    return this.parcel;
  }
}
