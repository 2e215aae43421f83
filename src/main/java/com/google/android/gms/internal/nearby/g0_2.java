/*
 * Listener stub for the start of advertising that converts the parcel's code with h0_2.g and
 * completes the held ResultHolder.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.nearby.connection.Connections;

final class g0_2 extends StartAdvertisingResultStub {
        private final BaseImplementation.ResultHolder<Connections.StartAdvertisingResult> a;

        g0_2(BaseImplementation.ResultHolder<Connections.StartAdvertisingResult> resultHolder) {
            a = com.google.android.gms.common.internal.Preconditions.checkNotNull(resultHolder);
        }

        @Override
        public final void onStartAdvertisingResult(zzfq startAdvertisingParcel) {
            Status status = h0_2.g(startAdvertisingParcel.zza());
            // Only a successful status yields an f0_2 carrying the local endpoint name from zzb(),
            // and otherwise the holder gets the failed status and no name.
            if (status.isSuccess()) {
                a.setResult(new f0_2(status, startAdvertisingParcel.zzb()));
            } else {
                a.setFailedResult(status);
            }
        }
    }
