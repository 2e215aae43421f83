/*
 * Rebuilds a zzgd from a SafeParcel-formatted Parcel. It reads eleven fields by id into locals and
 * passes them to the zzgd constructor. A field that is absent keeps its local default, and an
 * unknown id is skipped, so parcels from senders with more or fewer fields still read.
 */
package com.google.android.gms.internal.nearby;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContentPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    long id = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    byte[] bytes = null;
    ParcelFileDescriptor parcelFileDescriptor = null;
    String name = null;
    ParcelFileDescriptor secondaryDescriptor = null;
    Uri uri = null;
    zzfz fileParcel = null;
    // Offset defaults to -1 rather than 0, so a missing field 6 can be told apart from an offset
    // of zero.
    long offset = -1;
    int type = 0;
    long size = 0;
    boolean replyEnabled = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Field ids 1 to 11 map in order to id, type, bytes, descriptor, name, offset, secondary
      // descriptor, uri, size, reply flag and nested zzfz.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          id = SafeParcelReader.readLong(parcel, header);
          break;
        case 2:
          type = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          bytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4:
          parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        case 5:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          offset = SafeParcelReader.readLong(parcel, header);
          break;
        case 7:
          secondaryDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        case 8:
          uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
          break;
        case 9:
          size = SafeParcelReader.readLong(parcel, header);
          break;
        case 10:
          replyEnabled = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 11:
          // The nested zzfz is read with its own CREATOR inside this object's bounds.
          fileParcel = SafeParcelReader.createParcelable(parcel, header, zzfz.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The arguments follow field-id order; a parcel holding only field 1 = 7 yields id 7, type 0,
    // offset -1, size 0, false, and null for every object.
    return new zzgd(id, type, bytes, parcelFileDescriptor, name, offset, secondaryDescriptor, uri, size, replyEnabled, fileParcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzgd[i];
  }
}
