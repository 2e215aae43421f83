/*
 * The client of the nearby connections service: each call builds its request, wraps the caller's
 * listeners in their binder stubs and sends it through the service proxy l3_2. It keeps the
 * lifecycle listeners of its connections, the payload listener of each accepted endpoint and the
 * discovery callback, to end them when their endpoints go.
 */
package com.google.android.gms.internal.nearby;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Payload;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a service binder in the proxy l3_2 and sends one request through it per operation. connect
 * builds a new proxy and disconnect drops it, so isConnected only tells whether a proxy is held,
 * and every operation must run while connected. Three pieces of shared state link the methods: j
 * holds lifecycle listeners, o holds payload listeners by endpoint id, and s holds a discovery
 * adapter. The ending calls c, d, o and i use this state to finish listeners whose endpoint has
 * gone.
 */
public final class h0_2 implements Api.Client {
    private final Context e;
    private final IBinder f;
    private l3_2 i;
    /**
     * Every lifecycle listener made by h, or by l on the task path; i(endpointId) goes through all
     * of them.
     */
    private final Set<h_2> j = new ArraySet<>();
    /**
     * One payload listener per endpoint id, added by q. A second q for the same endpoint replaces
     * the stored one. c, d and i remove entries.
     */
    private final Map<String, d0_2> o = new ArrayMap<>();
    /**
     * The first discovery adapter since the last o(); later n calls do not replace it.
     */
    private DiscoveryCallbackAdapter s;

    public h0_2(Context context, IBinder service) {
        e = context;
        f = service;
        // Builds the proxy at once, so a new client is already connected.
        connect();
    }

    /**
     * Wraps a raw status code, as g_2 does for connection results.
     */
    static Status g(int statusCode) {
        return new Status(statusCode);
    }

    @Override
    public final void connect() {
        i = new l3_2(f);
    }

    @Override
    public final void disconnect() {
        i = null;
    }

    @Override
    public final boolean isConnected() {
        return i != null;
    }

    final void a(BaseImplementation.ResultHolder holder, String[] endpointIds, Payload payload, boolean reliable) throws RemoteException {
        zzgq request = new d5().a(new e0_2(holder)).b(endpointIds).c(v4.b(payload)).d();
        // Set on the request after it is built, since the builder chain above does not take it.
        request.e = reliable;
        i.Y(request);
    }

    final void b(BaseImplementation.ResultHolder holder, long duration) throws RemoteException {
        // Each progress report goes to a new e0_2 over the same result holder.
        ProgressListener listener = new ProgressListenerStub() {
            @Override
            public void onProgress(int statusCode) {
                new e0_2(holder).l(statusCode);
            }
        };
        i.c0(new AdvertisingOptionsBuilder().setProgressListener(listener).setDuration(duration).build());
    }

    final void c(String endpointId) throws RemoteException {
        i.Z(new ConnectionOptionsBuilder().setServiceId(endpointId).build());
        // The request goes out first, then the endpoint's stored payload listener, if any, is
        // removed and gets zzd. An endpoint without one only sends the request.
        d0_2 payloadListener = o.remove(endpointId);
        if (payloadListener != null) {
            payloadListener.zzd();
        }
    }

    final void d() throws RemoteException {
        i.b0(new zzx());
        // Every stored payload listener gets zzd before the map is cleared, so none is left
        // afterwards.
        for (d0_2 payloadListener : o.values()) {
            payloadListener.zzd();
        }
        o.clear();
    }

    final void h(BaseImplementation.ResultHolder holder, String name, String endpointId, ListenerHolder listener, ConnectionOptions options) throws RemoteException {
        h_2 lifecycle = new h_2(listener);
        // Stored in j before the request is sent, so i(endpointId) can reach it.
        j.add(lifecycle);
        i.V(new zzgm(new e0_2(holder), name, endpointId, null, lifecycle, options));
    }

    // A task holder (o1_2) brings a ConnectionLifecycleCallback, a legacy one a response callback.
    final void p(BaseImplementation.ResultHolder holder, String endpointId, String name, ListenerHolder listener) throws RemoteException {
        if (holder instanceof o1_2) {
            h(holder, name, endpointId, listener, null);
        } else {
            // This listener is not added to j, so i(endpointId) does not reach it.
            i.V(new zzgm(new e0_2(holder), name, endpointId, new l_2(listener), null, null));
        }
    }

    final void k(BaseImplementation.ResultHolder holder, byte[] bytes, String endpointId, ListenerHolder listener) throws RemoteException {
        // The w_2 payload listener is not stored in o, so c, d and i never call zzd on it.
        i.W(new zzr(new e0_2(holder), endpointId, new w_2(e, listener), bytes));
    }

    final void q(BaseImplementation.ResultHolder holder, String endpointId, ListenerHolder listener) throws RemoteException {
        d0_2 payloadListener = new d0_2(e, listener, null);
        // Stored before the request is sent, replacing any earlier listener for the same endpoint.
        o.put(endpointId, payloadListener);
        i.W(new zzr(new e0_2(holder), endpointId, payloadListener, null));
    }

    final void r(BaseImplementation.ResultHolder holder, String endpointId) throws RemoteException {
        i.X(new zzgi(new e0_2(holder), endpointId));
    }

    // A task holder (o1_2) brings a ConnectionLifecycleCallback, a legacy one a request listener.
    final void l(BaseImplementation.ResultHolder holder, String name, String serviceId, ListenerHolder listener, AdvertisingOptions options) throws RemoteException {
        // Uses g0_2 rather than e0_2 as the result wrapper for advertising.
        g5 request = new g5().a(new g0_2(holder)).c(name).d(serviceId).f(options);
        if (holder instanceof o1_2) {
            h_2 lifecycle = new h_2(listener);
            j.add(lifecycle);
            request.g(lifecycle);
        } else {
            request.b(new j_2(listener));
        }
        i.R(request.i());
    }

    final void m() throws RemoteException {
        i.S(new zzha());
    }

    final void n(BaseImplementation.ResultHolder holder, String serviceId, ListenerHolder listener, DiscoveryOptions options) throws RemoteException {
        DiscoveryCallbackAdapter adapter = new DiscoveryCallbackAdapter(listener);
        // Only the first adapter is kept; a later discovery's adapter is sent but not stored.
        if (s == null) {
            s = adapter;
        }
        i.T(new j5().a(new e0_2(holder)).b(serviceId).d(options).e(adapter).f());
    }

    final void o() throws RemoteException {
        i.U(new zzhe());
        // Calls notifyPendingLost on the stored adapter and clears it, so the next n stores a
        // fresh one.
        if (s != null) {
            s.notifyPendingLost();
            s = null;
        }
    }

    // Cleans up after a failed request or accept: a connection still pending ends with an error.
    final void i(String endpointId) {
        // Each stored lifecycle listener gets d for this endpoint, and its payload listener is
        // then dropped from o without zzd.
        for (h_2 lifecycle : j) {
            lifecycle.d(endpointId);
        }
        o.remove(endpointId);
    }
}
