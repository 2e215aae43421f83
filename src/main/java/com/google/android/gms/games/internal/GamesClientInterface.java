/*
 * Binder interface whose single call returns the client object, possibly null.
 */
package com.google.android.gms.games.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.games_v2.zzan;

public interface GamesClientInterface extends IInterface
{
    zzan getGamesClient() throws RemoteException;
}
