/*
 * Empty package-private class with only a no-argument constructor and no state.
 */
package com.google.android.gms.internal.nearby;

final class c5 {

    c5() {
    }
}
