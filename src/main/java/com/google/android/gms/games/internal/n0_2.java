/*
 * The connection that binds a games client to the games service: it hands the bound binder to the
 * client, and tells it when the service goes away.
 */
package com.google.android.gms.games.internal;

import android.content.ComponentName;
import android.os.IBinder;

import w.ClientConnection;

final class n0_2 extends ClientConnection {
    private final l_2 client;

    n0_2(l_2 client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.onServiceBound(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.onServiceLost();
    }
}
