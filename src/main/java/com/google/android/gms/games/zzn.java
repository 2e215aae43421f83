/*
 * The games API options that zzl builds. The client reads its flags (zzo), the gravity of its
 * popups and the client version from them.
 */
package com.google.android.gms.games;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.games.internal.c0_2;

import java.util.ArrayList;

public final class zzn implements Api.ApiOptions {
    public final int zzc;
    public final int zzf;
    public final c0_2 zzo;

    zzn(boolean showConnectingPopup, boolean retryingSignIn, int gravity, boolean requireGooglePlus, int sdkVariant, @Nullable String forceResolveAccountKey,
            ArrayList proxyApis, boolean unauthenticated, boolean skipPgaCheck, boolean skipWelcomePopup, @Nullable GoogleSignInAccount googleSignInAccount,
            @Nullable String realClientPackageName, int unused, int apiVersion, @Nullable String gamesServerClientId, c0_2 flags, @Nullable String unusedName) {
        this.zzc = gravity;
        this.zzf = sdkVariant;
        this.zzo = flags;
    }
}
