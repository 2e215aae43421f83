/*
 * Stand-in for Play services' ConnectionInfo builder.
 */
package com.google.android.gms.nearby.connection;

public final class zzf {
    private String endpointName;
    private String authenticationToken;

    public zzf zza(String endpointName) {
        this.endpointName = endpointName;
        return this;
    }

    public zzf zzb(String authenticationToken) {
        this.authenticationToken = authenticationToken;
        return this;
    }

    public ConnectionInfo zzc() {
        return new ConnectionInfo(endpointName, authenticationToken);
    }
}
