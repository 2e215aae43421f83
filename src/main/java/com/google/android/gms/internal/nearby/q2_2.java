/*
 * The connections API of GoogleApiClient (legacy): each call runs its ApiMethodImpl on the client
 * h0_2; the result is read from the returned call.
 */
package com.google.android.gms.internal.nearby;

import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.Payload;
import java.util.List;

/**
 * Unlike q1_2, calls run on the client passed in, and each method returns the call itself, from
 * which its result is read.
 */
public final class q2_2 {
    private final h0_2 a;

    public q2_2(h0_2 client) {
        a = client;
    }

    /**
     * Holders deliver on the main looper; the type string becomes part of the listener key.
     */
    private <L> ListenerHolder<L> b(L listener, String type) {
        return new ListenerHolder<>(Looper.getMainLooper(), listener, type);
    }

    /**
     * Runs the call on the client at once and returns that same object, so the caller reads the
     * result from it.
     */
    private <T extends BaseImplementation.ApiMethodImpl<?, h0_2>> T c(T call) {
        call.run(a);
        return call;
    }

    // For the calls that the service does not answer: done once sent.
    private BaseImplementation.ApiMethodImpl<Status, h0_2> d(p2_2 call) {
        c(call);
        // When running the call set no result, a Status with code 0 marks it as successful; a
        // result already set, such as a failure, is kept.
        if (call.getResult() == null) {
            call.setResult(new Status(0));
        }
        return call;
    }

    public final BaseImplementation.ApiMethodImpl<Connections.StartAdvertisingResult, h0_2> startAdvertising(GoogleApiClient apiClient, String name, String serviceId, Connections.ConnectionRequestListener listener, AdvertisingOptions options) {
        // Goes through c, not d, so no default success is set and the result comes only from the
        // call itself.
        return c(new f2_2(this, apiClient, name, serviceId, b(listener, "advertising"), options));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> stopAdvertising(GoogleApiClient apiClient) {
        // Stopping gets no answer from the service, so d marks it done with status 0 unless the
        // call already set a result.
        return d(new g2_2(this, apiClient));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> sendConnectionRequest(GoogleApiClient apiClient, String name, String endpointId, Connections.ConnectionResponseCallback callback) {
        // Request, accept and reject go through c and take their result from the call rather than
        // a default.
        return c(new j2_2(this, apiClient, endpointId, name, b(callback, "connection")));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> acceptConnectionRequest(GoogleApiClient apiClient, String endpointId, com.google.android.gms.nearby.connection.PayloadCallback callback) {
        return c(new k2_2(this, apiClient, endpointId, b(callback, "payload")));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> rejectConnectionRequest(GoogleApiClient apiClient, String endpointId) {
        return c(new l2_2(this, apiClient, endpointId));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> sendPayload(GoogleApiClient apiClient, String endpointId, Payload payload) {
        // Single-endpoint sending; the list overload below uses a different call class on the same
        // path through c.
        return c(new SendPayloadCall(this, apiClient, endpointId, payload));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> sendPayload(GoogleApiClient apiClient, List<String> endpointIds, Payload payload) {
        return c(new SendPayloadsCall(this, apiClient, endpointIds, payload));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> sendReliableMessage(GoogleApiClient apiClient, List<String> endpointIds, byte[] bytes) {
        // The bytes are passed to e2_2 as given, with no copy made here.
        return c(new e2_2(this, apiClient, endpointIds, bytes));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> disconnectFromEndpoint(GoogleApiClient apiClient, String endpointId) {
        // Runs RejectConnectionCall for the endpoint; like stopAllEndpoints it goes through d, so
        // it reports status 0 unless the call set a result.
        return d(new RejectConnectionCall(this, apiClient, endpointId));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> stopAllEndpoints(GoogleApiClient apiClient) {
        return d(new StopAllEndpointsCall(this, apiClient));
    }

    public final BaseImplementation.ApiMethodImpl<Status, h0_2> timed(GoogleApiClient apiClient, long duration) {
        // The duration is passed unchanged to TimedCall, and the result comes from the call
        // through c.
        return c(new TimedCall(this, apiClient, duration));
    }
}
