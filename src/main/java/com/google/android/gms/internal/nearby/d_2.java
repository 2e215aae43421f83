/*
 * Queued listener event that tells a ConnectionLifecycleCallback that an endpoint disconnected,
 * using the endpoint id read from the held zzfe.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;

final class d_2 extends x_2 {
        final zzfe a;

        d_2(h_2 outer, zzfe endpointParcel) {
            super(null);
            a = endpointParcel;
        }

        @Override
        public final void notifyListener(Object listener) {
            ((ConnectionLifecycleCallback) listener).onDisconnected(a.zza());
        }
    }
