/*
 * Runs both connection APIs in process: q1_2 clients return Tasks, and q2_2 wraps a client's h for
 * the GoogleApiClient-style calls read through getResult(). Tests cover advertising, discovery,
 * requests, accepts and rejections, payloads, disconnects, stopping all endpoints and a timed
 * call. Callbacks append readable lines to events in delivery order, and peers keeps the endpoint
 * id each side was given for its peer; assertions compare those lines exactly. Because results are
 * read straight after each call, every callback must have run by the time the call returns.
 */
package com.google.android.gms.internal.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.tasks.Task;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsTest {
    /**
     * JUnit builds a new instance per test, and the nanoTime suffix gives each test its own
     * service id, so discovery cannot match an advertiser started under another test's id.
     */
    private final String serviceId = "test.service." + System.nanoTime();
    private final List<String> events = new ArrayList<>();
    private final Map<String, String> peers = new HashMap<>();
    /**
     * The legacy calls take a GoogleApiClient; none of them here need it configured.
     */
    private final GoogleApiClient apiClient = new GoogleApiClient() {
    };

    /**
     * Each call makes a new client on the same application, so two clients in one test act as two
     * separate devices.
     */
    private q1_2 client() {
        return new q1_2(RuntimeEnvironment.getApplication());
    }

    private q2_2 legacy() {
        return new q2_2(new h0_2(RuntimeEnvironment.getApplication(), ConnectionsServiceStandIn.bind()));
    }

    /**
     * Logs initiation with the peer's name and token length (4 in these tests), results with their
     * status code, and disconnects; peers keeps the id needed later to accept.
     */
    private ConnectionLifecycleCallback lifecycle(String side) {
        return new ConnectionLifecycleCallback() {
            @Override
            public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
                peers.put(side, endpointId);
                events.add(side + " initiated " + info.getEndpointName() + " " + info.getAuthenticationToken().length());
            }

            @Override
            public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
                events.add(side + " result " + resolution.getStatus().getStatusCode());
            }

            @Override
            public void onDisconnected(String endpointId) {
                events.add(side + " disconnected");
            }
        };
    }

    /**
     * Transfer updates are logged as "status transferred/total".
     */
    private PayloadCallback payloads(String side) {
        return new PayloadCallback() {
            @Override
            public void onPayloadReceived(String endpointId, Payload payload) {
                events.add(side + " received " + new String(payload.asBytes()));
            }

            @Override
            public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
                events.add(side + " update " + update.getStatus() + " " + update.getBytesTransferred() + "/" + update.getTotalBytes());
            }
        };
    }

    /**
     * found tracks the endpoint ids that are currently visible: added on found, removed on lost.
     */
    private EndpointDiscoveryCallback discovery(List<String> found) {
        return new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                found.add(endpointId);
                events.add("found " + info.getEndpointName() + " " + info.getServiceId());
            }

            @Override
            public void onEndpointLost(String endpointId) {
                found.remove(endpointId);
                events.add("lost");
            }
        };
    }

    private static int failure(Task<?> task) {
        return ((ApiException) task.getException()).getStatusCode();
    }

    /* Advertiser A and discoverer B; returns A's endpoint id as B found it. */
    private String advertiseAndFind(q1_2 a, q1_2 b) {
        assertTrue(a.startAdvertising("A", serviceId, lifecycle("A"), new AdvertisingOptions.Builder().build()).isSuccessful());
        List<String> found = new ArrayList<>();
        assertTrue(b.startDiscovery(serviceId, discovery(found), new DiscoveryOptions.Builder().build()).isSuccessful());
        // Discovery must have reported the advertiser before startDiscovery returns, or get(0)
        // throws.
        return found.get(0);
    }

    /**
     * Leaves both sides initiated but not yet accepted.
     */
    private String connect(q1_2 a, q1_2 b) {
        String endpointA = advertiseAndFind(a, b);
        assertTrue(b.requestConnection("B", endpointA, lifecycle("B"), new ConnectionOptions.Builder().build()).isSuccessful());
        return endpointA;
    }

    @Test
    public void advertisesWithTheStartResultOfBothApis() {
        q1_2 a = client();
        assertTrue(a.startAdvertising("A", serviceId, lifecycle("A"), new AdvertisingOptions.Builder().build()).isSuccessful());
        // A second advertise on the same client fails with 8001; the legacy API reports the same
        // code in its result, with a null endpoint name, instead of failing the call.
        Task<Void> again = a.startAdvertising("A", serviceId, lifecycle("A"), new AdvertisingOptions.Builder().build());
        assertEquals(8001, failure(again));

        q2_2 legacy = legacy();
        Connections.StartAdvertisingResult result = legacy.startAdvertising(apiClient, "L", serviceId, (id, name, data) -> { }, null).getResult();
        assertTrue(result.getStatus().isSuccess());
        assertEquals("L", result.getLocalEndpointName());
        Connections.StartAdvertisingResult refused = legacy.startAdvertising(apiClient, "L", serviceId, (id, name, data) -> { }, null).getResult();
        assertEquals(8001, refused.getStatus().getStatusCode());
        assertEquals(null, refused.getLocalEndpointName());
    }

    @Test
    public void discoversTheAdvertiserAndLosesItWhenItStops() {
        q1_2 a = client();
        q1_2 b = client();
        advertiseAndFind(a, b);
        assertEquals(Arrays.asList("found A " + serviceId), events);
        // A second discovery on the same client fails with 8002.
        assertEquals(8002, failure(b.startDiscovery(serviceId, discovery(new ArrayList<>()), null)));
        // Stopping the advertiser tells the discoverer "lost"; advertising again is found by the
        // discovery still running, and stopping that discovery logs a final "lost".
        assertTrue(a.stopAdvertising().getResult());
        assertEquals("lost", events.get(1));

        a.startAdvertising("A", serviceId, lifecycle("A"), null);
        assertEquals("found A " + serviceId, events.get(2));
        assertTrue(b.stopDiscovery().isSuccessful());
        assertEquals(Arrays.asList("found A " + serviceId, "lost", "found A " + serviceId, "lost"), events);
    }

    @Test
    public void requestsAcceptsAndRejectsConnections() {
        q1_2 a = client();
        q1_2 b = client();
        String endpointA = connect(a, b);
        // The requester is told first; both sides see a 4-character token.
        assertEquals(Arrays.asList("found A " + serviceId, "B initiated A 4", "A initiated B 4"), events);
        events.clear();
        // A single accept produces no results; both results arrive only once the second side
        // accepts, B's first, each with code 0.
        assertTrue(a.acceptConnection(peers.get("A"), payloads("A")).isSuccessful());
        assertTrue(events.isEmpty());
        assertTrue(b.acceptConnection(endpointA, payloads("B")).isSuccessful());
        assertEquals(Arrays.asList("B result 0", "A result 0"), events);
        // Requesting again once connected fails with 8003.
        assertEquals(8003, failure(b.requestConnection("B", endpointA, lifecycle("B"))));

        q1_2 c = client();
        q1_2 d = client();
        String endpointC = connect(c, d);
        events.clear();
        // The lines read "B" and "A" because connect() gave these clients those lifecycle labels;
        // rejecting twice fails with 8011, the pending connection being gone.
        assertTrue(d.rejectConnection(endpointC).isSuccessful());
        assertEquals(Arrays.asList("B result 8004", "A result 8004"), events);
        assertEquals(8011, failure(d.rejectConnection(endpointC)));
    }

    @Test
    public void legacyListenersHearRequestsAndResponses() {
        q2_2 legacy = legacy();
        List<String> requests = new ArrayList<>();
        // The legacy advertiser's listener receives the requester's endpoint id, and rejecting
        // through the legacy API gives the requester result 8004.
        legacy.startAdvertising(apiClient, "L", serviceId, (id, name, data) -> requests.add(id), null);
        q1_2 b = client();
        List<String> found = new ArrayList<>();
        b.startDiscovery(serviceId, discovery(found), null);
        b.requestConnection("B", found.get(0), lifecycle("B"));
        assertEquals(1, requests.size());
        assertTrue(legacy.rejectConnectionRequest(apiClient, requests.get(0)).getResult().isSuccess());
        assertEquals("B result 8004", events.get(events.size() - 1));

        q1_2 a = client();
        a.startAdvertising("A", serviceId, lifecycle("A"), null);
        q2_2 requester = legacy();
        // found.get(1) is the new advertiser A, still seen by b's running discovery; the legacy
        // requester needs no accept of its own, so A's accept alone yields "A result 0" then "R
        // response 0".
        Status requested = requester.sendConnectionRequest(apiClient, "R", found.get(1), (id, status, data) -> events.add("R response " + status.getStatusCode())).getResult();
        assertTrue(requested.isSuccess());
        assertEquals("A initiated R 4", events.get(events.size() - 1));
        a.acceptConnection(peers.get("A"), payloads("A"));
        assertEquals(Arrays.asList("A result 0", "R response 0"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void payloadsTravelBothWaysWithTransferUpdates() {
        q1_2 a = client();
        q1_2 b = client();
        String endpointA = connect(a, b);
        List<String> messages = new ArrayList<>();
        // A accepts with the message-style listener, which gets the bytes and the reliable flag,
        // and an empty byte array.
        a.acceptConnection(peers.get("A"), new byte[0], (id, bytes, reliable) -> messages.add(new String(bytes) + " " + reliable));
        b.acceptConnection(endpointA, payloads("B"));
        events.clear();
        // Wrapping each client's h lets the legacy calls send over the connection the Task API set
        // up.
        q2_2 legacyA = new q2_2(a.h);
        q2_2 legacyB = new q2_2(b.h);
        assertTrue(legacyB.sendReliableMessage(apiClient, Arrays.asList(endpointA), "ping".getBytes()).getResult().isSuccess());
        assertEquals(Arrays.asList("ping true"), messages);
        // The sender's callback logs two updates: status 3 at 0 of 4 bytes, then status 1 at 4 of
        // 4.
        assertEquals(Arrays.asList("B update 3 0/4", "B update 1 4/4"), events);
        events.clear();
        assertTrue(legacyA.sendPayload(apiClient, peers.get("A"), Payload.fromBytes("pong".getBytes())).getResult().isSuccess());
        assertTrue(legacyA.sendPayload(apiClient, Arrays.asList(peers.get("A")), Payload.fromBytes("two".getBytes())).getResult().isSuccess());
        // Each payload reaches B first, then B logs the pair of updates sized to that payload, 4
        // bytes then 3.
        assertEquals(Arrays.asList("B received pong", "B update 3 0/4", "B update 1 4/4", "B received two", "B update 3 0/3", "B update 1 3/3"), events);
        // An endpoint id that was never connected gives 8011.
        assertEquals(8011, legacyA.sendPayload(apiClient, "E0", Payload.fromBytes(new byte[1])).getResult().getStatusCode());
    }

    @Test
    public void disconnectsStopsAllAndRunsTheTimedCall() {
        q1_2 a = client();
        q1_2 b = client();
        String endpointA = connect(a, b);
        a.acceptConnection(peers.get("A"), payloads("A"));
        b.acceptConnection(endpointA, payloads("B"));
        events.clear();
        // Only the other side hears the disconnect; sending to it afterwards gives 8011.
        assertTrue(b.disconnectFromEndpoint(endpointA).isSuccessful());
        assertEquals(Arrays.asList("A disconnected"), events);
        assertEquals(8011, new q2_2(b.h).sendPayload(apiClient, endpointA, Payload.fromBytes(new byte[1])).getResult().getStatusCode());

        events.clear();
        // A is still advertising, so endpointA can be requested again without new discovery.
        b.requestConnection("B", endpointA, lifecycle("B"));
        a.acceptConnection(peers.get("A"), payloads("A"));
        b.acceptConnection(endpointA, payloads("B"));
        events.clear();
        // Stopping all endpoints on A both ends its advertising, which B's discovery logs as
        // "lost", and drops the connection, which B logs as disconnected.
        assertTrue(new q2_2(a.h).stopAllEndpoints(apiClient).getResult().isSuccess());
        assertEquals(Arrays.asList("lost", "B disconnected"), events);

        q2_2 legacy = new q2_2(a.h);
        // The call's result stays null through 4999 ms of main looper time and succeeds at exactly
        // 5000 ms.
        com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<Status, h0_2> call = legacy.timed(apiClient, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(null, call.getResult());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(call.getResult().isSuccess());
    }

    @Test
    public void aFailedAcceptIsCleanedUpUnlessAlreadyConnected() {
        q1_2 a = client();
        q1_2 b = client();
        String endpointA = connect(a, b);
        b.acceptConnection(endpointA, payloads("B"));
        events.clear();
        // Accepting a second time fails with 8003 and logs nothing.
        assertEquals(8003, failure(b.acceptConnection(endpointA, payloads("B"))));
        assertTrue(events.isEmpty());

        new q2_2(a.h).stopAllEndpoints(apiClient);
        events.clear();
        // Once A has stopped everything, B's pending accept fails with 8011 and logs result 13
        // once; a retry also fails with 8011 but logs nothing, as the pending entry was already
        // removed.
        assertEquals(8011, failure(b.acceptConnection(endpointA, payloads("B"))));
        assertEquals(Arrays.asList("B result 13"), events);
        assertEquals(8011, failure(b.acceptConnection(endpointA, payloads("B"))));
        assertEquals(1, events.size());
    }
}
