/*
 * Rebuilds a zzhj from a SafeParcel-formatted Parcel. It reads one int and two strings by field id
 * and skips any field it does not know.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults stay when a field is missing: 0 for the int and null for each string.
    int intValue = 0;
    String firstString = null;
    String secondString = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // The nested checks map field 3 to firstString, field 6 to secondString and field 1000 to
      // intValue, and skip every other id.
      if (fieldId != 3) {
        if (fieldId != 6) {
          if (fieldId != 1000) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            intValue = SafeParcelReader.readInt(parcel, header);
          }
        } else {
          secondString = SafeParcelReader.createString(parcel, header);
        }
      } else {
        firstString = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The int comes first and then the strings in the order of fields 3 and 6; a parcel holding
    // only field 6 set to "x" yields zzhj(0, null, "x").
    return new zzhj(intValue, firstString, secondString);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzhj[i];
  }
}
