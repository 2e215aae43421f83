/*
 * Request of code 2003: discover the endpoints of a service id.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.DiscoveryOptions;

/**
 * Holds two wrapped binders, a string, a long, a DiscoveryOptions and one more binder. Field g is
 * declared second and written as id 2, but unlike b and f it is kept as a raw IBinder.
 */
public final class zzgy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzgy> CREATOR = new k5();
    r3_2 b;
    IBinder g;
    String c;
    long d;
    DiscoveryOptions e;
    k3_2 f;

    /**
     * The i5 argument is ignored, and all fields keep their defaults of null and 0.
     */
    zzgy(i5 unused) {
    }

    zzgy(IBinder b, IBinder g, String c, long d, DiscoveryOptions e, IBinder f) {
        this.b = b == null ? null : new p3_2(b);
        this.g = g;
        this.c = c;
        this.d = d;
        this.e = e;
        // f is wrapped in i3_2 only when non-null, so id 6 is written only when a binder was
        // supplied.
        this.f = f == null ? null : new i3_2(f);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        // g is already an IBinder, so it goes to writeIBinder directly without an asBinder() call.
        // A null g drops id 2.
        SafeParcelWriter.writeIBinder(dest, 2, g, false);
        SafeParcelWriter.writeString(dest, 3, c, false);
        SafeParcelWriter.writeLong(dest, 4, d);
        SafeParcelWriter.writeParcelable(dest, 5, e, flags, false);
        SafeParcelWriter.writeIBinder(dest, 6, f == null ? null : f.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
