/*
 * Gives a games client the process-wide switch that turns games off.
 */
package com.google.android.gms.games.internal;

public final class s_2 {
    private s_2() {
    }

    public static ShutdownFlag a() {
        return ShutdownFlag.getInstance();
    }
}
