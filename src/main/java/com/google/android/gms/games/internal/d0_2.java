/*
 * A factory whose a() opens a new n0_2 on the stored l_2 client each time it is called.
 */
package com.google.android.gms.games.internal;

import w.ClientConnection;
import w.ClientFactoryBase;

final class d0_2 extends ClientFactoryBase {
    final l_2 b;

    d0_2(l_2 client) {
        this.b = client;
    }

    @Override // w.ClientFactoryBase
    public final ClientConnection a() {
        return new n0_2(this.b);
    }
}
