/*
 * Stand-in for Play services' ConnectionOptions: the service stand-in reads no option, so it holds none.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionOptions implements Parcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new Parcelable.Creator<ConnectionOptions>() {
        @Override
        public ConnectionOptions createFromParcel(Parcel parcel) {
            return new ConnectionOptions();
        }

        @Override
        public ConnectionOptions[] newArray(int size) {
            return new ConnectionOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Play services' ConnectionOptions, which parcels its settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class Builder {
        public ConnectionOptions build() {
            return new ConnectionOptions();
        }
    }
}
