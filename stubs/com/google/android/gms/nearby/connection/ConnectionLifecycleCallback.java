/*
 * Stand-in for Play services' ConnectionLifecycleCallback; zza is the entry the client calls.
 */
package com.google.android.gms.nearby.connection;

public abstract class ConnectionLifecycleCallback {
    public abstract void onConnectionInitiated(String endpointId, ConnectionInfo info);

    public abstract void onConnectionResult(String endpointId, ConnectionResolution resolution);

    public abstract void onDisconnected(String endpointId);

    public final void zza(String endpointId, ConnectionInfo info) {
        onConnectionInitiated(endpointId, info);
    }
}
