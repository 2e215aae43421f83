/*
 * Binder proxy for the INearbyConnectionService descriptor. Every method follows the same three
 * steps: take a fresh parcel from zza, write the request into it with c1_2.c, then send it with
 * zzp under a fixed code, 2001 through 2012 in method order.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class l3_2 extends ipc.RemoteProxy {
    l3_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.INearbyConnectionService");
    }

    /**
     * The methods differ only in request type and code. Swapping two codes would send a request
     * under another method's code, so each request type must stay paired with its own code.
     */
    public final void R(zzgu request) throws RemoteException {
        // The parcel must exist before c1_2.c can write the request into it.
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        // Sending comes last, after the request is fully written. No reply is read, so the caller
        // gets nothing back except a possible RemoteException.
        transactNoReply(2001, parcel);
    }

    public final void S(zzha request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2002, parcel);
    }

    public final void T(zzgy request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2003, parcel);
    }

    public final void U(zzhe request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2004, parcel);
    }

    public final void V(zzgm request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2005, parcel);
    }

    public final void W(zzr request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2006, parcel);
    }

    public final void X(zzgi request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2007, parcel);
    }

    public final void Y(zzgq request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2008, parcel);
    }

    public final void Z(zzdp request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2009, parcel);
    }

    public final void a0(zzhc request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2010, parcel);
    }

    public final void b0(zzx request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2011, parcel);
    }

    public final void c0(zzv request) throws RemoteException {
        Parcel parcel = newParcel();
        ipc.ParcelCodec.writeParcelable(parcel, request);
        transactNoReply(2012, parcel);
    }
}
