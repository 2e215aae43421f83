/*
 * An h_2 built on a ResultHolder, whose zzm passes S the status that GamesStatusCodes.zza builds
 * from code 0.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.GamesStatusCodes;

final class g0_2 extends h_2 {
    g0_2(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzm() {
        S(GamesStatusCodes.zza(0));
    }
}
