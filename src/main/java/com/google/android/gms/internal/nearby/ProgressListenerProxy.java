/*
 * Binder proxy for the IProgressListener descriptor.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends IProgressListener calls to a remote binder. onProgress writes the status code into a new
 * parcel and sends it as transaction 2 without waiting for a reply, which is the code
 * ProgressListenerStub dispatches on.
 */
final class ProgressListenerProxy extends ipc.RemoteProxy implements ProgressListener {
    ProgressListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IProgressListener");
    }

    @Override
    public final void onProgress(int statusCode) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeInt(statusCode);
        transactNoReply(2, parcel);
    }
}
