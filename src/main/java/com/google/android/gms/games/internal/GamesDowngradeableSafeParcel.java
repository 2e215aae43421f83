/*
 * Base for games parcels that switch on downgrading whenever a client version fails the zzo check.
 */
package com.google.android.gms.games.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.DowngradeableSafeParcel;

import l.GamesVersionChecker;

public abstract class GamesDowngradeableSafeParcel extends DowngradeableSafeParcel {
    public static boolean zzo(@Nullable Integer num) {
        return num != null && GamesVersionChecker.a(num);
    }

    @Override
    public final boolean prepareForClientVersion(int i) {
        // The int argument is boxed, so the null check in zzo never trips here, and the method
        // returns true every time.
        setShouldDowngrade(!zzo(i));
        return true;
    }
}
