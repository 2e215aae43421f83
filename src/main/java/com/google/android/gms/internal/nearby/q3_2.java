/*
 * Receives IResultListener transactions and hands each one to its method.
 */
package com.google.android.gms.internal.nearby;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IResultListener; subclasses implement l to receive the status code.
 */
public abstract class q3_2 extends ipc.BinderStub implements r3_2 {
    public q3_2() {
        super("com.google.android.gms.nearby.internal.connection.IResultListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 2 is known: it reads the one int that p3_2 writes and passes it to l, and
        // every other code returns false.
        switch (code) {
            case 2:
                l(data.readInt());
                return true;
            default:
                return false;
        }
    }
}
