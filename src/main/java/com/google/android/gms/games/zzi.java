/*
 * Marker argument of the games client builder's constructor.
 */
package com.google.android.gms.games;

final class zzi {
    private zzi() {
    }
}
