/*
 * Marker argument of the games options builder's constructor.
 */
package com.google.android.gms.games;

final class zzk {
    private zzk() {
    }
}
