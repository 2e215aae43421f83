/*
 * Request of code 2008: send a payload to endpoints.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds a callback binder, a string array, a nested zzgd and a boolean, written as ids 1 to 4. The
 * fields are not final, so they can be set after construction.
 */
public final class zzgq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzgq> CREATOR = new e5();
    r3_2 b;
    String[] c;
    zzgd d;
    boolean e;

    /**
     * The c5 argument is ignored, and every field keeps its Java default of null or false.
     */
    zzgq(c5 unused) {
    }

    zzgq(IBinder b, String[] c, zzgd d, boolean e) {
        this.b = b == null ? null : new p3_2(b);
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        // A null array is omitted from the parcel, but an empty array is still written with a
        // count of zero.
        SafeParcelWriter.writeStringArray(dest, 2, c, false);
        SafeParcelWriter.writeParcelable(dest, 3, d, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, e);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
