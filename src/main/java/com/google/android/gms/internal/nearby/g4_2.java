/*
 * Rebuilds a zzfi from a Parcel by reading entries up to the end offset and dispatching on field
 * id. Ids 1 to 3 are strings, id 4 is a BluetoothDevice read with its CREATOR and id 5 is a byte
 * array, and other ids go to h.a_2.v. The five values go to the zzfi constructor in id order.
 */
package com.google.android.gms.internal.nearby;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcelable;

public final class g4_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        BluetoothDevice bluetoothDevice = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                bytes = SafeParcelReader.createByteArray(parcel, header);
                            }
                        } else {
                            // The BluetoothDevice is rebuilt through the platform's own
                            // BluetoothDevice.CREATOR.
                            bluetoothDevice = SafeParcelReader.createParcelable(parcel, header, BluetoothDevice.CREATOR);
                        }
                    } else {
                        thirdString = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    secondString = SafeParcelReader.createString(parcel, header);
                }
            } else {
                firstString = SafeParcelReader.createString(parcel, header);
            }
        }
        // Every slot starts as null, so absent ids reach zzfi as null, and a repeated id keeps the
        // last value read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfi(firstString, secondString, thirdString, bluetoothDevice, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfi[size];
    }
}
