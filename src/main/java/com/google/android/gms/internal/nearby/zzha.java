/*
 * Request of code 2002: stop advertising.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Has no fields, so writeToParcel produces only an object header whose size covers zero fields.
 */
public final class zzha extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzha> CREATOR = new m5();

    zzha() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The begin and finish calls must still be paired, so that a reader's validateObjectHeader
        // finds a well-formed empty object.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
