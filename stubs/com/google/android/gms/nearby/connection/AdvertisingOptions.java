/*
 * Stand-in for Play services' AdvertisingOptions: the service stand-in reads no option, so it holds none.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no strategy and writes nothing to a parcel, unlike Play services' AdvertisingOptions,
 * which carries a Strategy.
 */
public final class AdvertisingOptions implements Parcelable {
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new Parcelable.Creator<AdvertisingOptions>() {
        @Override
        public AdvertisingOptions createFromParcel(Parcel parcel) {
            return new AdvertisingOptions();
        }

        @Override
        public AdvertisingOptions[] newArray(int size) {
            return new AdvertisingOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class Builder {
        public AdvertisingOptions build() {
            return new AdvertisingOptions();
        }
    }
}
