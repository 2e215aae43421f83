/*
 * Queued listener event that reports a connection result for the held endpoint id, always with the
 * Status that h0_2.g builds from code 13.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;

final class f_2 extends x_2 {
        final String a;

        f_2(h_2 outer, String endpointId) {
            super(null);
            a = endpointId;
        }

        @Override
        public final void notifyListener(Object listener) {
            ((ConnectionLifecycleCallback) listener).onConnectionResult(a, new ConnectionResolution(h0_2.g(13)));
        }
    }
