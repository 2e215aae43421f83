/*
 * The connections client of the task API: each call runs its command on the client h0_2 and
 * answers with a task. Listener registrations of advertising and discovery are kept in n6 until
 * their call fails; a failed request or accept is cleaned up with i.
 */
package com.google.android.gms.internal.nearby;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Every call builds a command and runs it on client h, created once in the constructor; results
 * come back as tasks, not PendingResults.
 */
public final class q1_2 extends GoogleApi<Api.ApiOptions.NoOptions> {
    static int f = 1;
    /**
     * Static, so registrations from every q1_2 land in the same n6; d records into it and its
     * failure listener removes from it.
     */
    static final n6 g = new n6();
    final h0_2 h;

    public q1_2(Context context) {
        super(context, Nearby.CONNECTIONS_API, null);
        // The client is built on the main looper, with null for each remaining argument.
        h = (h0_2) Nearby.CONNECTIONS_API.getClientBuilder().buildClient(context, Looper.getMainLooper(), null, null, null, null);
    }

    private <L> ListenerHolder<L> a(L listener, String type) {
        // Holders deliver notifications on the main looper; the type string is part of the
        // holder's listener key, so the same listener under two types gives two keys.
        return new ListenerHolder<>(Looper.getMainLooper(), listener, type);
    }

    /**
     * Runs the call at once on h; a RemoteException fails the task with an ApiException for status
     * code 8, while any other outcome is left for the call to set.
     */
    private <T> Task<T> b(RemoteCall call) {
        TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
        try {
            call.accept(h, completionSource);
        } catch (RemoteException e) {
            completionSource.trySetException(ApiExceptionUtil.fromStatus(new Status(8)));
        }
        return completionSource.getTask();
    }

    /**
     * For commands with no answer: the task succeeds with null as soon as the command returns, and
     * a RemoteException from it goes to b's handler instead.
     */
    private Task<Void> c(p1_2 call) {
        return b((client, completionSource) -> {
            call.a((h0_2) client);
            ((TaskCompletionSource) completionSource).setResult(null);
        });
    }

    /**
     * Records the holder's key in g, then attaches an l6 built from g, this API and that key as
     * failure listener; a successful task leaves the key recorded.
     */
    private <T> Task<T> d(Task<T> task, ListenerHolder<?> holder) {
        // Recording first matters when b returned a task that has already failed: the failure
        // listener then runs at once and must find the key already there.
        g.e(this, holder.getListenerKey());
        return task.addOnFailureListener(new l6(g, this, holder.getListenerKey()));
    }

    public final Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
        ListenerHolder<ConnectionLifecycleCallback> holder = a(callback, "advertising");
        // The advertising holder's key is what d records; its listener is notified on the main
        // looper.
        return d(b(new e1_2(this, name, serviceId, holder, options)), holder);
    }

    public final Task<Boolean> stopAdvertising() {
        // Stopping does not touch g, so the key recorded by startAdvertising stays recorded.
        return b(f1_2.a);
    }

    public final Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        ListenerHolder<EndpointDiscoveryCallback> holder = a(callback, "discovery");
        // Same path as advertising, with a holder typed "discovery" whose key d records in g.
        return d(b(new g1_2(this, serviceId, holder, options)), holder);
    }

    public final Task<Void> stopDiscovery() {
        // Tells the client to stop discovery with o, then completes the task through
        // SuccessCallback.INSTANCE with the same client and source.
        return b((client, completionSource) -> {
            ((h0_2) client).o();
            SuccessCallback.INSTANCE.accept(client, completionSource);
        });
    }

    public final Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback, ConnectionOptions options) {
        // Connection requests are not recorded in g; on failure j1_2 receives this API and the
        // endpoint id, and i forwards that id to the client.
        Task<Void> task = b(new RequestConnectionCall(this, name, endpointId, a(callback, "connection"), options));
        return task.addOnFailureListener(new j1_2(this, endpointId));
    }

    public final Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
        // The variant without options uses l0_2, which takes the endpoint id before the name, the
        // reverse of RequestConnectionCall.
        Task<Void> task = b(new l0_2(this, endpointId, name, a(callback, "connection")));
        return task.addOnFailureListener(new j1_2(this, endpointId));
    }

    public final Task<Void> acceptConnection(String endpointId, PayloadCallback callback) {
        // The payload holder is built here but, like the connection holders, never recorded in g.
        Task<Void> task = b(new m0_2(this, endpointId, a(callback, "payload")));
        return task.addOnFailureListener(new j1_2(this, endpointId));
    }

    public final Task<Void> acceptConnection(String endpointId, byte[] bytes, Connections.MessageListener listener) {
        // Accepts with a byte array and a MessageListener; failure is handled like the other
        // accepts, through j1_2.
        Task<Void> task = b(new d1_2(this, bytes, endpointId, a(listener, "message")));
        return task.addOnFailureListener(new j1_2(this, endpointId));
    }

    public final Task<Void> rejectConnection(String endpointId) {
        // Completes through an o1_2 wrapping the task's source: a successful status sets null, any
        // other fails the task; no failure cleanup is attached.
        return b((client, completionSource) -> new n0_2(endpointId).a((h0_2) client, new o1_2<>(this, (TaskCompletionSource) completionSource)));
    }

    public final Task<Void> disconnectFromEndpoint(String endpointId) {
        // Disconnecting runs SendMessageCall for the endpoint through c, so the task succeeds once
        // that command returns.
        return c(new SendMessageCall(endpointId));
    }

    public final Task<Void> stopAllEndpoints() {
        // Uses the shared DisconnectCall.INSTANCE, also through c, with no listener or endpoint
        // involved.
        return c(DisconnectCall.INSTANCE);
    }

    /**
     * Forwards the endpoint id to the client's i; j1_2 is given this instance for the failure
     * paths of request and accept.
     */
    final void i(String endpointId) {
        h.i(endpointId);
    }
}
