/*
 * Stand-in for Play services' Nearby entry point: the connections Api, whose client h0_2 is bound
 * to the stand-in connections service of this process.
 */
package com.google.android.gms.nearby;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.nearby.ConnectionsServiceStandIn;
import com.google.android.gms.internal.nearby.h0_2;

public final class Nearby {
    public static final Api<Api.ApiOptions.NoOptions> CONNECTIONS_API = new Api<>("Nearby.CONNECTIONS_API", new Api.AbstractClientBuilder<h0_2, Api.ApiOptions.NoOptions>() {
        @Override
        public h0_2 buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new h0_2(context, ConnectionsServiceStandIn.bind());
        }
    }, new Api.ClientKey<h0_2>());

    private Nearby() {
    }
}
