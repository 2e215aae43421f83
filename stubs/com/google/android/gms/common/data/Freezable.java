/*
 * Stand-in for Play services' Freezable: a view over live data that can be copied into a value.
 */
package com.google.android.gms.common.data;

public interface Freezable<T> {
    T freeze();

    boolean isDataValid();
}
