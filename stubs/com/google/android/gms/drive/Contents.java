/*
 * Stand-in for Play services' Contents: the bytes of a file that a service reads or writes,
 * parcelable so that they can cross a binder.
 */
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class Contents implements Parcelable {
    public static final Parcelable.Creator<Contents> CREATOR = new Parcelable.Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel parcel) {
            return new Contents(parcel.createByteArray());
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };

    @Nullable
    private final byte[] data;

    public Contents(@Nullable byte[] data) {
        this.data = data;
    }

    @Nullable
    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }
}
