/*
 * Builds the games API client. It casts the options object to zzn and uses defaults when none is
 * given. It then creates an l_2 client with the caller's context, looper, settings and callbacks,
 * and passes that client a value derived from the context when the options allow it.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.games.internal.s_2;
import com.google.android.gms.games.internal.y_2;

class zzj extends Api.AbstractClientBuilder {
    zzj(zzi gamesClientFactory) {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        zzn gamesClientOptions = (zzn) obj;
        // A missing options object is replaced by what a fresh zzl builder produces.
        if (gamesClientOptions == null) {
            gamesClientOptions = new zzl(null).zze();
        }
        l_2 gamesClient = new l_2(context, looper, clientSettings, gamesClientOptions, connectionCallbacks, onConnectionFailedListener, s_2.a());
        if (gamesClientOptions.zzo.c()) {
            gamesClient.s(y_2.c(context));
        }
        return gamesClient;
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
