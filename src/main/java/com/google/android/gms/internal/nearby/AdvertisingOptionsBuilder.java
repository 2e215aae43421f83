/*
 * Fluent builder that writes a progress listener and a duration straight into one zzv, and build
 * returns that same zzv.
 */
package com.google.android.gms.internal.nearby;

import androidx.annotation.Nullable;

public final class AdvertisingOptionsBuilder {
  /**
   * The zzv is never copied, so a setter called after build still changes the object that build
   * returned.
   */
  private final zzv parcel = new zzv(null);

  public final AdvertisingOptionsBuilder setProgressListener(@Nullable ProgressListener progressListener) {
    this.parcel.b = progressListener;
    return this;
  }

  public final AdvertisingOptionsBuilder setDuration(long duration) {
    this.parcel.c = duration;
    return this;
  }

  public final zzv build() {
    return this.parcel;
  }

}
