/*
 * Event of the discovery callback: an endpoint was found (id, service id, name).
 */
package com.google.android.gms.internal.nearby;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds three strings, a BluetoothDevice and a byte array, written as ids 1 to 5 in declaration
 * order. The byte array f has no getter here, so code outside this package can only reach it by
 * reading the parcel.
 */
public final class zzfi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfi> CREATOR = new g4_2();
    final String b;
    final String c;
    final String d;
    final BluetoothDevice e;
    final byte[] f;

    zzfi(String b, String c, String d, BluetoothDevice e, byte[] f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public final String zza() {
        return b;
    }

    public final String zzb() {
        return c;
    }

    public final String zzc() {
        return d;
    }

    public final BluetoothDevice c() {
        return e;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.writeString(dest, 2, c, false);
        SafeParcelWriter.writeString(dest, 3, d, false);
        // BluetoothDevice implements Parcelable, which lets it be nested under id 4 with the
        // caller's flags.
        SafeParcelWriter.writeParcelable(dest, 4, e, flags, false);
        SafeParcelWriter.writeByteArray(dest, 5, f, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
