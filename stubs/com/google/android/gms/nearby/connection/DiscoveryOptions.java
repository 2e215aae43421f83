/*
 * Stand-in for Play services' DiscoveryOptions: the service stand-in reads no option, so it holds none.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no strategy and writes nothing to a parcel, unlike Play services' DiscoveryOptions, which
 * carries a Strategy.
 */
public final class DiscoveryOptions implements Parcelable {
    public static final Parcelable.Creator<DiscoveryOptions> CREATOR = new Parcelable.Creator<DiscoveryOptions>() {
        @Override
        public DiscoveryOptions createFromParcel(Parcel parcel) {
            return new DiscoveryOptions();
        }

        @Override
        public DiscoveryOptions[] newArray(int size) {
            return new DiscoveryOptions[size];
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
        public DiscoveryOptions build() {
            return new DiscoveryOptions();
        }
    }
}
