/*
 * Base of the legacy advertising call, whose result is a StartAdvertisingResult.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

/**
 * Subclasses supply the remote call; this base fixes only what a failure returns.
 */
abstract class o2_2 extends m2_2<Connections.StartAdvertisingResult> {
    o2_2(GoogleApiClient googleApiClient, d2_2 unused) {
        super(googleApiClient);
    }

    /**
     * A failed start becomes an f0_2 built from the failure status and null, so callers still get
     * a StartAdvertisingResult.
     */
    @Override
    protected final Connections.StartAdvertisingResult createFailedResult(Status status) {
        return new f0_2(status, null);
    }
}
