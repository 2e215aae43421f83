/*
 * Receives IProgressListener transactions and hands each one to its method.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProgressListenerStub extends ipc.BinderStub implements ProgressListener {
    public ProgressListenerStub() {
        super("com.google.android.gms.nearby.internal.connection.IProgressListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 2 is one-way from ProgressListenerProxy, so nothing is written to reply. Any other
        // code returns false, meaning it was not handled.
        switch (code) {
            case 2:
                onProgress(data.readInt());
                return true;
            default:
                return false;
        }
    }
}
