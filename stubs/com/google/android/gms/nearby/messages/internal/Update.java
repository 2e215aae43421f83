/*
 * Stand-in for Play services' Nearby Messages update: the kinds of change it carries (zza tests
 * one: 1 found, 2 lost, 4 distance, 8 BLE signal), the message and its distance and signal; a
 * parcel carries the kinds and the message content.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.messages.BleSignal;
import com.google.android.gms.nearby.messages.Distance;
import com.google.android.gms.nearby.messages.Message;

public final class Update implements Parcelable {
    public static final Parcelable.Creator<Update> CREATOR = new Parcelable.Creator<Update>() {
        @Override
        public Update createFromParcel(Parcel parcel) {
            return new Update(parcel.readInt(), new Message(parcel.createByteArray()), null, null);
        }

        @Override
        public Update[] newArray(int size) {
            return new Update[size];
        }
    };

    final int zzb;
    public final Message zzc;
    public final Distance zzd;
    public final BleSignal zze;

    public Update(int kinds, Message message, Distance distance, BleSignal bleSignal) {
        zzb = kinds;
        zzc = message;
        zzd = distance;
        zze = bleSignal;
    }

    public boolean zza(int kind) {
        return (zzb & kind) != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(zzb);
        dest.writeByteArray(zzc.getContent());
    }
}
