/*
 * Rebuilds a zzhl from a SafeParcel-formatted Parcel. It reads two ints, a byte array and a
 * boolean by field id and skips unknown fields.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults stay when a field is missing: false, null bytes and 0 for both ints.
    boolean flag = false;
    byte[] bytes = null;
    int firstInt = 0;
    int lastInt = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // The nested checks map field 1 to firstInt, 2 to bytes, 3 to flag and 1000 to lastInt, and
      // skip every other id.
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 1000) {
              SafeParcelReader.skipUnknownField(parcel, header);
            } else {
              lastInt = SafeParcelReader.readInt(parcel, header);
            }
          } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
          }
        } else {
          bytes = SafeParcelReader.createByteArray(parcel, header);
        }
      } else {
        firstInt = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Field 1000 goes in first, ahead of field 1; a parcel holding field 1 = 5 and field 1000 = 2
    // yields zzhl(2, 5, null, false).
    return new zzhl(lastInt, firstInt, bytes, flag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzhl[i];
  }
}
