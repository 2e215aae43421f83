/*
 * Answers transaction 1001 with a null client through the stub's nullable write.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.internal.games_v2.zzan;

public class DefaultGamesClient extends GamesClientStub
{
    @Override
    public zzan getGamesClient() {
        return null;
    }
}
