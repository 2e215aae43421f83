/*
 * Stand-in for Play services' legacy Connections API types: the advertising result and the
 * listeners of the GoogleApiClient calls.
 */
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Declares only nested types, with none of the connection calls that Play services' Connections
 * interface has.
 */
public interface Connections {
    interface StartAdvertisingResult extends Result {
        String getLocalEndpointName();
    }

    interface EndpointDiscoveryListener {
        void onEndpointFound(String endpointId, String serviceId, String name);

        void onEndpointLost(String endpointId);
    }

    interface MessageListener {
        void onMessageReceived(String endpointId, byte[] payload, boolean isReliable);
    }

    interface ConnectionRequestListener {
        void onConnectionRequest(String endpointId, String endpointName, byte[] handshakeData);
    }

    interface ConnectionResponseCallback {
        void onConnectionResponse(String endpointId, Status status, byte[] handshakeData);
    }
}
