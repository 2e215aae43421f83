/*
 * Request of code 2011: stop all endpoints.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Has no fields. Its parcel holds only an object header whose length covers nothing.
 */
public final class zzx extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzx> CREATOR = new EmptyPayloadCreator();

    zzx() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The header is still begun and finished, so a reader that validates the header finds a
        // well-formed empty object.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
