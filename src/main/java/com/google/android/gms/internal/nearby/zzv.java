/*
 * Request of code 2012: a duration and the listener of its end.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One listener binder under id 1 and a long under id 2.
 */
public final class zzv extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzv> CREATOR = new CallbackHolderCreator();
    ProgressListener b;
    long c;

    /**
     * Sets nothing, so b stays null and c stays 0. writeToParcel then writes no id 1 field and a
     * zero at id 2, because writeLong always writes.
     */
    zzv(UtilityStub unused) {
    }

    zzv(IBinder b, long c) {
        // A null binder stays null; a non-null one is wrapped in ProgressListenerProxy.
        this.b = b == null ? null : new ProgressListenerProxy(b);
        this.c = c;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIBinder(dest, 1, b == null ? null : b.asBinder(), false);
        SafeParcelWriter.writeLong(dest, 2, c);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
