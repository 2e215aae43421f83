/*
 * A file of a payload.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Wraps a single ParcelFileDescriptor as id 1, nested so the descriptor travels through Binder
 * together with the parcel.
 */
public final class zzfz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfz> CREATOR = new ParcelableFileCreator();
    final ParcelFileDescriptor b;

    zzfz(ParcelFileDescriptor b) {
        this.b = b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Passing flags through matters here: when PARCELABLE_WRITE_RETURN_VALUE is set,
        // ParcelFileDescriptor closes its local descriptor after writing itself.
        SafeParcelWriter.writeParcelable(dest, 1, b, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
