/*
 * Stand-in for Play services' Nearby Messages BleSignal.
 */
package com.google.android.gms.nearby.messages;

public interface BleSignal {
    int getRssi();
}
