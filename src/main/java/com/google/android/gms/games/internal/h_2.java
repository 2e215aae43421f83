/*
 * Games callbacks that hand a Status to a ResultHolder.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Keeps the ResultHolder given at construction and passes each Status that S receives to it
 * unchanged. It can be handed over wherever an a_2 is taken.
 */
class h_2 extends a_2 {
    private final BaseImplementation.ResultHolder resultHolder;

    h_2(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    final void S(Status status) {
        resultHolder.setResult(status);
    }
}
