/*
 * Stand-in for Play services' Nearby Messages MessageListener.
 */
package com.google.android.gms.nearby.messages;

public abstract class MessageListener {
    public void onFound(Message message) {
    }

    public void onLost(Message message) {
    }

    public void onDistanceChanged(Message message, Distance distance) {
    }

    public void onBleSignalChanged(Message message, BleSignal bleSignal) {
    }
}
