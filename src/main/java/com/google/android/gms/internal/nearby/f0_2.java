/*
 * Immutable StartAdvertisingResult that pairs a Status with the local endpoint name. Both values
 * are fixed at construction and returned unchanged by the getters.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

final class f0_2 implements Connections.StartAdvertisingResult {
    private final Status b;
    private final String c;

    f0_2(Status status, String localEndpointName) {
        b = status;
        c = localEndpointName;
    }

    @Override // com.google.android.gms.nearby.connection.Connections.StartAdvertisingResult
    public final String getLocalEndpointName() {
        return c;
    }

    @Override
    public final Status getStatus() {
        return b;
    }
}
