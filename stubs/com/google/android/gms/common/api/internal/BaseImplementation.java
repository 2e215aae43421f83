/*
 * Stand-in for Play services' BaseImplementation: the holder a call's result is set into, and the
 * legacy API method that runs against a client and keeps its result.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class BaseImplementation {
    private BaseImplementation() {
    }

    public interface ResultHolder<R> {
        void setResult(R result);

        void setFailedResult(Status status);
    }

    public abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient> implements ResultHolder<R> {
        @Nullable
        private R result;

        protected ApiMethodImpl(Api<?> api, GoogleApiClient googleApiClient) {
        }

        protected abstract void doExecute(Api.AnyClient client) throws RemoteException;

        protected abstract R createFailedResult(Status status);

        /** Runs the call on the client; a client that fails to reach its service fails the call. */
        public final void run(A client) {
            try {
                doExecute(client);
            } catch (RemoteException e) {
                setFailedResult(new Status(8, e.getMessage()));
            }
        }

        @Override
        public final void setResult(R result) {
            this.result = result;
        }

        @Override
        public final void setFailedResult(Status status) {
            setResult(createFailedResult(status));
        }

        @Nullable
        public final R getResult() {
            return result;
        }
    }
}
