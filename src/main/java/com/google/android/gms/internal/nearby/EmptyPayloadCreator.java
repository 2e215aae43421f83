/*
 * Reads a SafeParcel object that has no known fields: it skips every field, checks the end, and
 * returns a new zzx.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmptyPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Skipping each field moves the position forward, which ends the loop and lets ensureAtEnd
    // pass even when the sender wrote extra fields.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      SafeParcelReader.getFieldId(header);
      SafeParcelReader.skipUnknownField(parcel, header);
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzx();
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzx[i];
  }
}
