/*
 * Failure handler that, when a task fails, calls f on the n6 with the stored GoogleApi and
 * listener key.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.OnFailureListener;

final class l6 implements OnFailureListener {
    final n6 c;
    final ListenerHolder.ListenerKey b;
    final GoogleApi a;

    l6(n6 listenerRegistry, GoogleApi googleApi, ListenerHolder.ListenerKey listenerKey) {
        this.c = listenerRegistry;
        this.a = googleApi;
        this.b = listenerKey;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Holding the n6's own monitor makes this call exclusive with any other code synchronized
        // on that same object.
        synchronized (this.c) {
            this.c.f(this.a, this.b);
        }
    }
}
