/*
 * Empty package-private class with no fields or methods.
 */
package com.google.android.gms.internal.nearby;

final class UtilityStub {
}
