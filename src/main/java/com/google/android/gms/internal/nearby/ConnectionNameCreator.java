/*
 * Rebuilds a zzdp from a SafeParcel-formatted Parcel by reading field 1 as a String and skipping
 * every other field.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionNameCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        // If field 1 appears twice the later string wins; if it is missing, zzdp gets null.
        str = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // This String constructor is a different one from the ReservedHelper constructor that
    // ConnectionOptionsBuilder calls.
    return new zzdp(str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzdp[i];
  }
}
