/*
 * Stand-in for Play services' ConnectionInfo: the other endpoint's name and the token both sides see.
 */
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {
    private final String endpointName;
    private final String authenticationToken;

    ConnectionInfo(String endpointName, String authenticationToken) {
        this.endpointName = endpointName;
        this.authenticationToken = authenticationToken;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }
}
