/*
 * Request of code 2009: the endpoint to disconnect from.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries one string, written as field 1 in the safe-parcel format.
 */
public final class zzdp extends AbstractSafeParcelable {
    /**
     * Reading back is done by ConnectionNameCreator, not by this class.
     */
    public static final Parcelable.Creator<zzdp> CREATOR = new ConnectionNameCreator();
    String b;

    /**
     * Leaves b null; the argument is not used.
     */
    zzdp(ReservedHelper unused) {
    }

    zzdp(String b) {
        this.b = b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null b is left out of the parcel instead of being written as a
        // null marker.
        SafeParcelWriter.writeString(dest, 1, b, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
