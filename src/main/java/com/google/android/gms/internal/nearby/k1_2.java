/*
 * Failure handler bound to an owner and an endpoint id. It returns early for an ApiException with
 * status code 8003; any other exception, including one that is not an ApiException, sends the id
 * to the owner's i method.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

final class k1_2 implements OnFailureListener {
    final q1_2 b;
    final String a;

    k1_2(q1_2 owner, String endpointId) {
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
