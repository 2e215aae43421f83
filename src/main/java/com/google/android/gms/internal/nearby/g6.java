/*
 * The client of the nearby bootstrap API, built by i6: it keeps its connection callbacks and
 * reports a connection when connected.
 */
package com.google.android.gms.internal.nearby;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class g6 implements Api.Client {
    private final GoogleApiClient.ConnectionCallbacks a;
    private boolean b;

    g6(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener, ClientSettings settings) {
        a = connectionCallbacks;
    }

    @Override
    public final void connect() {
        b = true;
        a.onConnected(null);
    }

    @Override
    public final void disconnect() {
        b = false;
    }

    @Override
    public final boolean isConnected() {
        return b;
    }
}
