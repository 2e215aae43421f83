package com.google.android.gms.games;

/** The default games options, for tests outside this package. */
public final class GamesOptions {
    private GamesOptions() {
    }

    public static zzn defaults() {
        return new zzl(null).zze();
    }
}
