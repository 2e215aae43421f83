/*
 * A payload as it travels: id, type, bytes or file, and transfer details.
 */
package com.google.android.gms.internal.nearby;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * All fields are mutable and package-private, so code in this package can fill them in after
 * construction. writeToParcel writes all eleven fields as ids 1 to 11 in declaration order.
 */
public final class zzgd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzgd> CREATOR = new ContentPayloadCreator();
    /**
     * Only b is exposed, through zza(); none of the other fields has a getter here.
     */
    long b;
    int c;
    byte[] d;
    ParcelFileDescriptor e;
    String f;
    long g;
    ParcelFileDescriptor h_3;
    Uri i;
    long j;
    boolean k;
    zzfz l;

    /**
     * The ParcelHelper argument is ignored. This constructor sets only g to -1 and leaves every
     * other field at its Java default of 0, null or false, so a fresh object writes id 6 as -1 and
     * id 1 as 0.
     */
    zzgd(ParcelHelper unused) {
        g = -1;
    }

    zzgd(long b, int c, byte[] d, ParcelFileDescriptor e, String f, long g, ParcelFileDescriptor h_3, Uri i, long j, boolean k, zzfz l) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h_3 = h_3;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    public final long zza() {
        return b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, b);
        SafeParcelWriter.writeInt(dest, 2, c);
        // The nullable fields d, e, f, h_3, i and l are omitted when null. The primitive fields at
        // ids 1, 2, 6, 9 and 10 are always written.
        SafeParcelWriter.writeByteArray(dest, 3, d, false);
        SafeParcelWriter.writeParcelable(dest, 4, e, flags, false);
        SafeParcelWriter.writeString(dest, 5, f, false);
        SafeParcelWriter.writeLong(dest, 6, g);
        SafeParcelWriter.writeParcelable(dest, 7, h_3, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, i, flags, false);
        SafeParcelWriter.writeLong(dest, 9, j);
        SafeParcelWriter.writeBoolean(dest, 10, k);
        SafeParcelWriter.writeParcelable(dest, 11, l, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
