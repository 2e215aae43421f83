/*
 * Stand-in for Play services' GoogleApiClient: the callbacks a client reports its connection to.
 */
package com.google.android.gms.common.api;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(Status status);
    }
}
