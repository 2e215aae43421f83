/*
 * Fluent builder for a zzgd. Each setter writes one field of a single zzgd directly and returns
 * the builder, so calls can be chained in any order. Fields that are never set keep whatever
 * zzgd(null) gave them.
 */
package com.google.android.gms.internal.nearby;

import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

public final class AdvertisingPayloadBuilder {
  /**
   * Made once per builder and never copied, so every build returns this same object and later
   * setter calls change it.
   */
  private final zzgd parcel = new zzgd(null);

  public final AdvertisingPayloadBuilder setId(long id) {
    this.parcel.b = id;
    return this;
  }

  public final AdvertisingPayloadBuilder setType(int type) {
    this.parcel.c = type;
    return this;
  }

  public final AdvertisingPayloadBuilder setBytes(@Nullable byte[] bytes) {
    this.parcel.d = bytes;
    return this;
  }

  public final AdvertisingPayloadBuilder setFileDescriptor(@Nullable ParcelFileDescriptor fileDescriptor) {
    this.parcel.e = fileDescriptor;
    return this;
  }

  public final AdvertisingPayloadBuilder setName(@Nullable String name) {
    this.parcel.f = name;
    return this;
  }

  public final AdvertisingPayloadBuilder setOffset(long offset) {
    this.parcel.g = offset;
    return this;
  }

  public final AdvertisingPayloadBuilder setSecondaryDescriptor(@Nullable ParcelFileDescriptor parcelFileDescriptor) {
    this.parcel.h_3 = parcelFileDescriptor;
    return this;
  }

  public final AdvertisingPayloadBuilder setSize(long size) {
    this.parcel.j = size;
    return this;
  }

  public final AdvertisingPayloadBuilder setReplyEnabled(boolean z) {
    this.parcel.k = z;
    return this;
  }

  /**
   * Returns the live zzgd rather than a snapshot, so use a new builder for each payload.
   */
  public final zzgd build() {
    return this.parcel;
  }
}
