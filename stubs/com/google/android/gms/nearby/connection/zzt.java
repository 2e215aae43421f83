/*
 * Stand-in for Play services' endpoint details parcelable carried by a zzfg event: it holds none.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzt implements Parcelable {
    public static final Parcelable.Creator<zzt> CREATOR = new Parcelable.Creator<zzt>() {
        @Override
        public zzt createFromParcel(Parcel parcel) {
            return new zzt();
        }

        @Override
        public zzt[] newArray(int size) {
            return new zzt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
