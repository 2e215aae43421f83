/*
 * Declares an empty marker interface that j6 implements.
 */
package com.google.android.gms.internal.nearby;

public interface l5 {
}
