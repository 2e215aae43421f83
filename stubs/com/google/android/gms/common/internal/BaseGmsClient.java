/*
 * Stand-in for Play services' BaseGmsClient: only the callback told when a sign-out is done.
 */
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public interface SignOutCallbacks {
        void onSignOutComplete();
    }
}
