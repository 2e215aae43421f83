/*
 * Base for API method calls on an h0_2 client, bound to Nearby.CONNECTIONS_API and the given
 * GoogleApiClient; subclasses choose the result type R.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.nearby.Nearby;

abstract class m2_2<R extends Result> extends BaseImplementation.ApiMethodImpl<R, h0_2> {
    public m2_2(GoogleApiClient googleApiClient) {
        super(Nearby.CONNECTIONS_API, googleApiClient);
    }
}
