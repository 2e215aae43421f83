/*
 * What the service tells about the current player: the visibility of the friends list.
 */
package com.google.android.gms.games;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

public interface CurrentPlayerInfo extends Freezable, Parcelable {
    int getFriendsListVisibilityStatus();
}
