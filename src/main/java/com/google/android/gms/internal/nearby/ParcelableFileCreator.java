/*
 * Rebuilds a zzfz from a SafeParcel-formatted Parcel. It reads field 1 as a ParcelFileDescriptor
 * and skips every other field, so extra fields written by a newer sender do not break reading.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ParcelableFileCreator implements Parcelable.Creator {
  @Override
  public zzfz createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the position where this object's data ends, and that value
    // bounds the loop.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ParcelFileDescriptor parcelFileDescriptor = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        // If field 1 appears twice the later descriptor wins; if it is missing, zzfz gets null.
        parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
      }
    }
    // ensureAtEnd checks that reading stopped exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzfz(parcelFileDescriptor);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzfz[i];
  }
}
