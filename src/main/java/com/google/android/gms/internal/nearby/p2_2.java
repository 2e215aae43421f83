/*
 * Base of the legacy calls whose result is a Status.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class p2_2 extends m2_2<Status> {
    p2_2(GoogleApiClient googleApiClient, d2_2 unused) {
        super(googleApiClient);
    }

    @Override
    protected final Status createFailedResult(Status status) {
        return status;
    }
}
