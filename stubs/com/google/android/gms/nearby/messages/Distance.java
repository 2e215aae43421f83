/*
 * Stand-in for Play services' Nearby Messages Distance.
 */
package com.google.android.gms.nearby.messages;

public interface Distance {
    double getMeters();
}
