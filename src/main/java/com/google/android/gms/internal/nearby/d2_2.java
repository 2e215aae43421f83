/*
 * Marker interface with no members.
 */
package com.google.android.gms.internal.nearby;

public interface d2_2 {
}
