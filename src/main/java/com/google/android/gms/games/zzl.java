/*
 * Collects settings for a zzn in mutable fields. Each setter returns the same builder, so calls
 * can be chained before zze builds the result.
 */
package com.google.android.gms.games;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.internal.c0_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzl {
    private static final AtomicInteger zzf = new AtomicInteger(0);
    GoogleSignInAccount zzc = null;
    c0_2 zze;
    @Nullable
    String zzd = null;
    /**
     * Starting value passed to zzn by zze unless zzd replaces it.
     */
    int zza = 4368;
    final ArrayList zzb = new ArrayList();

    private zzl() {
        throw null;
    }

    public final zzl zza(@Nullable String s) {
        this.zzd = s;
        return this;
    }

    public final zzl zzb(c0_2 value) {
        // Null is rejected here; the constructor supplies c0_2.d as the starting value.
        this.zze = Preconditions.checkNotNull(value);
        return this;
    }

    public final zzl zzc(@NonNull GoogleSignInAccount googleSignInAccount) {
        this.zzc = googleSignInAccount;
        return this;
    }

    public final zzl zzd(int i) {
        this.zza = i;
        return this;
    }

    public final zzn zze() {
        // Only zza, zzb, zzc, zzd and zze come from the builder; all other arguments are fixed.
        return new zzn(false, true, 17, false, this.zza, null, this.zzb, false, false, false, this.zzc, null, 0, 9, this.zzd, this.zze, null);
    }

    zzl(zzk ignored) {
        this.zze = c0_2.d;
    }
}
