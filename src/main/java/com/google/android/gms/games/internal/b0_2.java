/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.android.gms.games.internal;

public final class b0_2 {
}
