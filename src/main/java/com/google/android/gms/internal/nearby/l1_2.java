/*
 * Failure handler holding an owner and an endpoint id. It ignores an ApiException whose status
 * code is 8003 and otherwise calls the owner's i method with that id.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

final class l1_2 implements OnFailureListener {
    final q1_2 b;
    final String a;

    l1_2(q1_2 owner, String endpointId) {
        this.b = owner;
        this.a = endpointId;
    }

    @Override
    public final void onFailure(Exception exc) {
        if ((exc instanceof ApiException) && ((ApiException) exc).getStatusCode() == 8003) {
            return;
        }
        this.b.i(this.a);
    }
}
