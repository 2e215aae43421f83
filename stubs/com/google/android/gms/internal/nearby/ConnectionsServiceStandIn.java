/*
 * Stand-in for the nearby connections service of Play services, the host that the client h0_2
 * binds to. Each bind opens a session: one endpoint with its own id. The sessions of this process
 * share one medium: an advertised endpoint is found by the sessions that discover its service id,
 * a connection is made once both sides accept it, payloads travel between connected endpoints
 * with their transfer updates, and a disconnect reaches the other side.
 */
package com.google.android.gms.internal.nearby;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Advertising, discovery, connection requests, payloads and disconnects reach only the other
 * sessions bound in this process, through a shared list and direct calls on their listeners, while
 * Play services finds and connects endpoints on other devices over the radio.
 */
public final class ConnectionsServiceStandIn extends ipc.BinderStub {
    static final int STATUS_ALREADY_ADVERTISING = 8001;
    static final int STATUS_ALREADY_DISCOVERING = 8002;
    static final int STATUS_ALREADY_CONNECTED_TO_ENDPOINT = 8003;
    static final int STATUS_CONNECTION_REJECTED = 8004;
    static final int STATUS_ENDPOINT_UNKNOWN = 8011;

    private static final List<ConnectionsServiceStandIn> SESSIONS = new ArrayList<>();
    private static final Random RANDOM = new Random();

    private final String id;
    private String name;
    private String advertisedServiceId;
    private c3_2 advertisingLifecycle;
    private w2_2 requestListener;
    private String discoveredServiceId;
    private k3_2 discoveryCallback;
    private final Map<String, Link> links = new HashMap<>();

    /* One side of a connection: where this session hears of it. */
    private static final class Link {
        final c3_2 lifecycle;
        final g3_2 responseListener;
        o3_2 payloadListener;
        byte[] handshake;
        boolean accepted;
        boolean connected;

        Link(c3_2 lifecycle, g3_2 responseListener, boolean accepted) {
            this.lifecycle = lifecycle;
            this.responseListener = responseListener;
            this.accepted = accepted;
        }
    }

    private ConnectionsServiceStandIn(String id) {
        super("com.google.android.gms.nearby.internal.connection.INearbyConnectionService");
        this.id = id;
    }

    public static synchronized IBinder bind() {
        // Endpoint ids here run in bind order, E1, E2 and so on, while Play services gives each
        // endpoint a random id.
        ConnectionsServiceStandIn session = new ConnectionsServiceStandIn("E" + (SESSIONS.size() + 1));
        SESSIONS.add(session);
        return session;
    }

    private static synchronized ConnectionsServiceStandIn find(String endpointId) {
        for (ConnectionsServiceStandIn session : SESSIONS) {
            if (session.id.equals(endpointId)) {
                return session;
            }
        }
        return null;
    }

    private static synchronized List<ConnectionsServiceStandIn> sessions() {
        return new ArrayList<>(SESSIONS);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2001:
                advertise(ipc.ParcelCodec.readParcelable(data, zzgu.CREATOR));
                return true;
            case 2002:
                ipc.ParcelCodec.readParcelable(data, zzha.CREATOR);
                stopAdvertising();
                return true;
            case 2003:
                discover(ipc.ParcelCodec.readParcelable(data, zzgy.CREATOR));
                return true;
            case 2004:
                ipc.ParcelCodec.readParcelable(data, zzhe.CREATOR);
                stopDiscovery();
                return true;
            case 2005:
                request(ipc.ParcelCodec.readParcelable(data, zzgm.CREATOR));
                return true;
            case 2006:
                accept(ipc.ParcelCodec.readParcelable(data, zzr.CREATOR));
                return true;
            case 2007:
                reject(ipc.ParcelCodec.readParcelable(data, zzgi.CREATOR));
                return true;
            case 2008:
                send(ipc.ParcelCodec.readParcelable(data, zzgq.CREATOR));
                return true;
            case 2009:
                disconnect(ipc.ParcelCodec.readParcelable(data, zzdp.CREATOR).b);
                return true;
            case 2010:
                ipc.ParcelCodec.readParcelable(data, zzhc.CREATOR);
                return true;
            case 2011:
                ipc.ParcelCodec.readParcelable(data, zzx.CREATOR);
                stopAdvertising();
                stopDiscovery();
                for (String endpointId : new ArrayList<>(links.keySet())) {
                    disconnect(endpointId);
                }
                return true;
            case 2012:
                zzv timed = ipc.ParcelCodec.readParcelable(data, zzv.CREATOR);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        timed.b.onProgress(0);
                    } catch (RemoteException ignored) {
                    }
                }, timed.c);
                return true;
            default:
                return false;
        }
    }

    private void advertise(zzgu request) throws RemoteException {
        int status = advertisedServiceId != null ? STATUS_ALREADY_ADVERTISING : 0;
        if (status == 0) {
            name = request.d;
            advertisedServiceId = request.e;
            advertisingLifecycle = request.h_3;
            requestListener = request.c;
        }
        if (request.b != null) {
            request.b.onStartAdvertisingResult(new zzfq(status, status == 0 ? name : null));
        }
        if (status == 0) {
            for (ConnectionsServiceStandIn session : sessions()) {
                if (session != this && session.discoveryCallback != null && advertisedServiceId.equals(session.discoveredServiceId)) {
                    session.discoveryCallback.M(new zzfi(id, advertisedServiceId, name, null, null));
                }
            }
        }
    }

    private void stopAdvertising() throws RemoteException {
        if (advertisedServiceId == null) {
            return;
        }
        for (ConnectionsServiceStandIn session : sessions()) {
            if (session != this && session.discoveryCallback != null && advertisedServiceId.equals(session.discoveredServiceId)) {
                session.discoveryCallback.n(new zzfk(id));
            }
        }
        advertisedServiceId = null;
    }

    private void stopDiscovery() {
        discoveryCallback = null;
        discoveredServiceId = null;
    }

    private void discover(zzgy request) throws RemoteException {
        int status = discoveryCallback != null ? STATUS_ALREADY_DISCOVERING : 0;
        request.b.l(status);
        if (status != 0) {
            return;
        }
        discoveredServiceId = request.c;
        discoveryCallback = request.f;
        for (ConnectionsServiceStandIn session : sessions()) {
            if (session != this && discoveredServiceId.equals(session.advertisedServiceId)) {
                discoveryCallback.M(new zzfi(session.id, session.advertisedServiceId, session.name, null, null));
            }
        }
    }

    private void request(zzgm request) throws RemoteException {
        ConnectionsServiceStandIn target = find(request.d);
        if (target == null || target == this || target.advertisedServiceId == null) {
            request.b.l(STATUS_ENDPOINT_UNKNOWN);
            return;
        }
        if (links.containsKey(target.id)) {
            request.b.l(STATUS_ALREADY_CONNECTED_TO_ENDPOINT);
            return;
        }
        request.b.l(0);
        // The authentication token is a random four-digit number given to both sides, not one
        // derived from the encrypted connection as in Play services.
        String token = String.valueOf(1000 + RANDOM.nextInt(9000));
        // A legacy requester has no lifecycle listener: asking is its accepting. The advertiser, legacy or not, accepts by its own call.
        Link mine = new Link(request.f, request.e, request.f == null);
        Link theirs = new Link(target.advertisingLifecycle, null, false);
        links.put(target.id, mine);
        target.links.put(id, theirs);
        if (mine.lifecycle != null) {
            mine.lifecycle.a(new zzeu(target.id, target.name, token));
        }
        if (theirs.lifecycle != null) {
            theirs.lifecycle.a(new zzeu(id, request.c, token));
        }
        if (target.requestListener != null) {
            target.requestListener.b(new zzey(id, request.c, null));
        }
    }

    private void accept(zzr request) throws RemoteException {
        Link link = links.get(request.c);
        ConnectionsServiceStandIn other = find(request.c);
        if (link == null || other == null) {
            request.b.l(STATUS_ENDPOINT_UNKNOWN);
            return;
        }
        if (link.payloadListener != null) {
            request.b.l(STATUS_ALREADY_CONNECTED_TO_ENDPOINT);
            return;
        }
        request.b.l(0);
        link.accepted = true;
        link.payloadListener = request.d;
        link.handshake = request.e;
        Link back = other.links.get(id);
        if (back.accepted) {
            link.connected = true;
            back.connected = true;
            result(link, other.id, 0, back.handshake);
            result(back, id, 0, link.handshake);
        }
    }

    private void reject(zzgi request) throws RemoteException {
        Link link = links.remove(request.c);
        ConnectionsServiceStandIn other = find(request.c);
        if (link == null || other == null) {
            request.b.l(STATUS_ENDPOINT_UNKNOWN);
            return;
        }
        request.b.l(0);
        result(link, other.id, STATUS_CONNECTION_REJECTED, null);
        result(other.links.remove(id), id, STATUS_CONNECTION_REJECTED, null);
    }

    private static void result(Link link, String otherId, int status, byte[] handshake) throws RemoteException {
        if (link.lifecycle != null) {
            link.lifecycle.b(new zzfc(otherId, status, null));
        }
        if (link.responseListener != null) {
            link.responseListener.P(new zzfa(otherId, status, handshake));
        }
    }

    private void send(zzgq request) throws RemoteException {
        for (String endpointId : request.c) {
            Link link = links.get(endpointId);
            if (link == null || !link.connected) {
                request.b.l(STATUS_ENDPOINT_UNKNOWN);
                return;
            }
        }
        request.b.l(0);
        // Each recipient gets the whole payload at once, followed by one in-progress update with
        // no bytes counted and then success with all bytes, rather than progress reported as the
        // transfer goes on.
        long size = request.d.d == null ? 0 : request.d.d.length;
        PayloadTransferUpdate progress = new PayloadTransferUpdate.Builder().setPayloadId(request.d.b).setStatus(PayloadTransferUpdate.Status.IN_PROGRESS).setTotalBytes(size).build();
        PayloadTransferUpdate done = new PayloadTransferUpdate.Builder().setPayloadId(request.d.b).setStatus(PayloadTransferUpdate.Status.SUCCESS).setTotalBytes(size).setBytesTransferred(size).build();
        for (String endpointId : request.c) {
            o3_2 receiver = find(endpointId).links.get(id).payloadListener;
            o3_2 sender = links.get(endpointId).payloadListener;
            if (receiver != null) {
                receiver.a(new zzfm(id, request.d, request.e));
                receiver.G(new zzfo(id, progress));
            }
            if (sender != null) {
                sender.G(new zzfo(endpointId, progress));
            }
            if (receiver != null) {
                receiver.G(new zzfo(id, done));
            }
            if (sender != null) {
                sender.G(new zzfo(endpointId, done));
            }
        }
    }

    private void disconnect(String endpointId) throws RemoteException {
        ConnectionsServiceStandIn other = find(endpointId);
        if (links.remove(endpointId) == null || other == null) {
            return;
        }
        Link back = other.links.remove(id);
        if (back != null && back.lifecycle != null) {
            back.lifecycle.c(new zzfe(id));
        }
    }
}
