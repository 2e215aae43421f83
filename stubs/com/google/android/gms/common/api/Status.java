/*
 * Stand-in for Play services' Status: a status code and an optional message, parcelable so that
 * a service can send it back through a binder. Codes of zero and below are successes.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Unlike the Play services Status, this one holds no resolution PendingIntent, so equality and
 * parcels cover only the code and the message.
 */
public final class Status implements Result, Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt(), parcel.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;
    @Nullable
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, @Nullable String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status status = (Status) other;
        return statusCode == status.statusCode && java.util.Objects.equals(statusMessage, status.statusMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(statusCode, statusMessage);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as a plain int and string, not in the safe-parcel layout that Play services
        // writes.
        parcel.writeInt(statusCode);
        parcel.writeString(statusMessage);
    }
}
