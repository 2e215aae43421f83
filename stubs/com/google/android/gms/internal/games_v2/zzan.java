/*
 * Stand-in for Play services' internal games client interface, which the IGamesClient binder hands
 * out.
 */
package com.google.android.gms.internal.games_v2;

import android.os.IInterface;

public interface zzan extends IInterface {
}
