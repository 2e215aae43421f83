/*
 * Listener stub that turns an int status code into a Status through h0_2.g and completes the held
 * ResultHolder with it.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class e0_2 extends q3_2 {
        private final BaseImplementation.ResultHolder<Status> a;

        e0_2(BaseImplementation.ResultHolder<Status> resultHolder) {
            a = com.google.android.gms.common.internal.Preconditions.checkNotNull(resultHolder);
        }

        @Override
        public final void l(int statusCode) {
            Status status = h0_2.g(statusCode);
            // A successful status sets the result and any other status becomes a failed result, so
            // the holder is completed in either case.
            if (status.isSuccess()) {
                a.setResult(status);
            } else {
                a.setFailedResult(status);
            }
        }
    }
