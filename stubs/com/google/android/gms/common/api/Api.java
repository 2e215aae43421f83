/*
 * Stand-in for Play services' Api: names an API, the builder of its client and the key that
 * finds that client again.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {
    private final AbstractClientBuilder<?, O> clientBuilder;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.clientBuilder = clientBuilder;
    }

    public AbstractClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public interface ApiOptions {
        interface NoOptions extends ApiOptions {
        }
    }

    public interface AnyClient {
    }

    /** A client that a GoogleApiClient connects and disconnects. */
    public interface Client extends AnyClient {
        void connect();

        void disconnect();

        boolean isConnected();
    }

    public static final class ClientKey<C extends AnyClient> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);

        public int getPriority() {
            return Integer.MAX_VALUE;
        }
    }
}
