/*
 * Base of the listener notifiers in this package: a ListenerHolder.Notifier that does nothing when
 * the listener is gone.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;

abstract class x_2 implements ListenerHolder.Notifier {
    x_2() {
    }

    x_2(Object unused) {
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
