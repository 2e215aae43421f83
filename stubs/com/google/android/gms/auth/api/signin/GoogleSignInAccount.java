/*
 * Stand-in for Play services' GoogleSignInAccount: the type of a signed-in account. Sign-in itself
 * is not rebuilt.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
