/*
 * Binder-side stub for IGamesClient that handles only transaction code 1001. For that code it
 * writes the no-exception header and then the possibly null object from getGamesClient(). It
 * returns false for every other code, so those are not treated as handled.
 */
package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.games_v2.zzan;

import ipc.BinderStub;
import ipc.ParcelCodec;

public abstract class GamesClientStub extends BinderStub implements GamesClientInterface
{
    public GamesClientStub() {
        super("com.google.android.gms.games.internal.IGamesClient");
    }
    
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        if (code != 1001) {
            return false;
        }
        final zzan gamesClient = this.getGamesClient();
        // The header must be written before the payload, because the calling side reads it first.
        reply.writeNoException();
        ParcelCodec.writeNullableInterface(reply, gamesClient);
        return true;
    }
}
