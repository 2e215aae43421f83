/*
 * Binder proxy for the IPayloadListener descriptor that also implements o3_2.
 */
package com.google.android.gms.internal.nearby;

import android.os.IBinder;

public final class m3_2 extends a_2 implements o3_2 {
    m3_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IPayloadListener");
    }
}
