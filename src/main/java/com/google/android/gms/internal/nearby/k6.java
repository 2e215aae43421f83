/*
 * Binder proxy bound to the INearbyBootstrapService descriptor, adding no calls of its own.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class k6 extends ipc.RemoteProxy {
    k6(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.bootstrap.internal.INearbyBootstrapService");
    }
}
