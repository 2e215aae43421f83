/*
 * Adapts a sign-out listener to BaseImplementation.ResultHolder. Failure and success both just
 * call onSignOutComplete, ignoring the Status and the result object, so the listener cannot tell
 * the two apart.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class f0_2 implements BaseImplementation.ResultHolder {
    final com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks a;

    f0_2(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks listener) {
        this.a = listener;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        this.a.onSignOutComplete();
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        this.a.onSignOutComplete();
    }
}
