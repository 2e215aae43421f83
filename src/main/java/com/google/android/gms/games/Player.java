/*
 * A games player: its id and the name it shows.
 */
package com.google.android.gms.games;

import android.os.Parcelable;

public interface Player extends Parcelable {
    String getPlayerId();

    String getDisplayName();
}
