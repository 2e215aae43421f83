/*
 * A t_2 whose zzb always returns the zzan it was built with.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.internal.games_v2.zzan;

final class e0_2 extends GamesClientStub {
    final zzan a;

    e0_2(zzan wrapped) {
        this.a = wrapped;
    }

    @Override
    public final zzan getGamesClient() {
        return this.a;
    }
}
