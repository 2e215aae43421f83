/*
 * Rebuilds a zzv from a SafeParcel-formatted Parcel by reading field 1 as an IBinder and field 2
 * as a long, and skipping the rest.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CallbackHolderCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Stays 0 when field 2 is missing, and iBinder stays null when field 1 is missing.
    long longValue = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    IBinder iBinder = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          longValue = SafeParcelReader.readLong(parcel, header);
        }
      } else {
        iBinder = SafeParcelReader.readIBinder(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The binder comes first and the long second, so a parcel holding only field 2 = 30 yields
    // zzv(null, 30).
    return new zzv(iBinder, longValue);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzv[i];
  }
}
