/*
 * Declares no members, so it holds no state and offers no calls.
 */
package com.google.android.gms.games.internal;

public final class GamesUtils {
}
