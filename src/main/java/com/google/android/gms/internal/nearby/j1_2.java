/*
 * Failure handler for a task tied to one endpoint id. Unless the exception is an ApiException with
 * status code 8003, it passes that id to the owner's i method.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

final class j1_2 implements OnFailureListener {
    final q1_2 b;
    final String a;

    j1_2(q1_2 owner, String endpointId) {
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
