/*
 * Stand-in for Play services' PayloadTransferUpdate: payload id, status and byte counts.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a payload's transfer status and byte counts, and the parcel writes and reads them in the
 * same order; its Status has no CANCELED value, which Play services defines.
 */
public final class PayloadTransferUpdate implements Parcelable {
    public static final Parcelable.Creator<PayloadTransferUpdate> CREATOR = new Parcelable.Creator<PayloadTransferUpdate>() {
        @Override
        public PayloadTransferUpdate createFromParcel(Parcel parcel) {
            return new Builder().setPayloadId(parcel.readLong()).setStatus(parcel.readInt()).setTotalBytes(parcel.readLong()).setBytesTransferred(parcel.readLong()).build();
        }

        @Override
        public PayloadTransferUpdate[] newArray(int size) {
            return new PayloadTransferUpdate[size];
        }
    };

    private long payloadId;
    private int status = Status.SUCCESS;
    private long totalBytes;
    private long bytesTransferred;

    public long getPayloadId() {
        return payloadId;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(payloadId);
        dest.writeInt(status);
        dest.writeLong(totalBytes);
        dest.writeLong(bytesTransferred);
    }

    public static final class Status {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;
        public static final int IN_PROGRESS = 3;

        private Status() {
        }
    }

    public static final class Builder {
        private final PayloadTransferUpdate update = new PayloadTransferUpdate();

        public Builder setPayloadId(long payloadId) {
            update.payloadId = payloadId;
            return this;
        }

        public Builder setStatus(int status) {
            update.status = status;
            return this;
        }

        public Builder setTotalBytes(long totalBytes) {
            update.totalBytes = totalBytes;
            return this;
        }

        public Builder setBytesTransferred(long bytesTransferred) {
            update.bytesTransferred = bytesTransferred;
            return this;
        }

        public PayloadTransferUpdate build() {
            return update;
        }
    }
}
