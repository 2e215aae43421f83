/*
 * A call of the task API that needs only the client.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

interface p1_2 {
    void a(h0_2 client) throws RemoteException;
}
