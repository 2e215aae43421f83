/*
 * Drives the Nearby listener adapters directly with hand-built event parcels and records what
 * reaches the app callbacks as strings in the shared events list, which each test then compares in
 * order. The message registry is fed updates both as a list and through an Intent extra. The
 * client builder, q1_2 and m6 are checked for shared registration state and equality. The payload
 * and discovery adapters are checked for what they report when their session ends, and e0_2 for
 * how it routes a status code.
 */
package com.google.android.gms.internal.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.messages.BleSignal;
import com.google.android.gms.nearby.messages.Distance;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.internal.Update;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearbyListenersTest {
    /**
     * Every callback in this class appends one line here, and tests clear it between phases so
     * each assertion sees only the events of its own step; JUnit builds a new instance per test,
     * so tests never share it.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Wraps a listener in a ListenerHolder bound to the main looper, since the adapters under test
     * take holders rather than raw callbacks.
     */
    private <L> ListenerHolder<L> holder(L listener) {
        return new ListenerHolder<>(Looper.getMainLooper(), listener, "test");
    }

    /**
     * Records each MessageListener callback with the message content, the distance in meters or
     * the RSSI, so the registry's dispatch order can be checked as one list.
     */
    private final MessageListener messages = new MessageListener() {
        @Override
        public void onFound(Message message) {
            events.add("found " + new String(message.getContent()));
        }

        @Override
        public void onLost(Message message) {
            events.add("lost " + new String(message.getContent()));
        }

        @Override
        public void onDistanceChanged(Message message, Distance distance) {
            events.add("distance " + distance.getMeters());
        }

        @Override
        public void onBleSignalChanged(Message message, BleSignal bleSignal) {
            events.add("signal " + bleSignal.getRssi());
        }
    };

    @Test
    public void messageUpdatesReachTheListenerAlsoFromAnIntent() throws Exception {
        Message message = new Message("m".getBytes());
        // Both updates carry the same message; the test expects found then distance from the first
        // and lost then signal from the second, so each update's callbacks are dispatched before
        // the next update starts.
        new MessageListenerRegistry(holder(messages)).zzd(Arrays.asList(new Update(1 | 4, message, () -> 2.5, null), new Update(2 | 8 | 16, message, null, () -> -60)));
        assertEquals(Arrays.asList("found m", "distance 2.5", "lost m", "signal -60"), events);

        events.clear();
        Bundle bundle = new Bundle();
        // The bundle holds the update list under the same key as the Intent extra that wraps it,
        // which is where notifyFromIntent reads it from.
        bundle.putParcelableArrayList("com.google.android.gms.nearby.messages.UPDATES", new ArrayList<>(Arrays.asList(new Update(2, message, null, null))));
        MessageListenerRegistry.notifyFromIntent(new Intent().putExtra("com.google.android.gms.nearby.messages.UPDATES", bundle), messages);
        // An Intent without the extra is expected to produce no callback and no exception, so only
        // the single lost event from the call above remains.
        MessageListenerRegistry.notifyFromIntent(new Intent(), messages);
        assertEquals(Arrays.asList("lost m"), events);
    }

    @Test
    public void bootstrapClientIsBuiltUnderItsKeyAndRegistrationsDropOnFailure() {
        // Records onConnected so the test can see connect() report success to the callbacks given
        // at build time.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                events.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        // Builds the client through the static j6.b builder with no settings object, empty options
        // and no failure listener.
        Api.Client client = j6.b.buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, new Api.ApiOptions.NoOptions() {
        }, callbacks, null);
        assertTrue(client instanceof g6);
        // The test expects isConnected and onConnected right after connect(), without idling the
        // looper.
        client.connect();
        assertTrue(client.isConnected());
        assertEquals(Arrays.asList("connected"), events);

        q1_2 first = new q1_2(RuntimeEnvironment.getApplication());
        q1_2 second = new q1_2(RuntimeEnvironment.getApplication());
        ConnectionLifecycleCallback kept = lifecycle();
        ConnectionLifecycleCallback refused = lifecycle();
        // A unique service id keeps registrations left by other tests in the same process from
        // matching, since the checks below show registrations are visible across instances.
        String serviceId = "bootstrap." + System.nanoTime();
        // The same name and service id are advertised twice with different callbacks; the variable
        // names mark which registration the checks expect to survive.
        first.startAdvertising("A", serviceId, kept, null);
        first.startAdvertising("A", serviceId, refused, null);
        // The key comes from a new holder around the same listener with the tag advertising. It is
        // looked up through the second instance, which never advertised, so a true result means
        // the registration lives in state shared across q1_2 instances.
        assertTrue(q1_2.g.g(second, new ListenerHolder<>(null, kept, "advertising").getListenerKey()));
        // The refused callback's key is not found even through the instance that advertised it.
        assertFalse(q1_2.g.g(first, new ListenerHolder<>(null, refused, "advertising").getListenerKey()));
        // m6 values built from two different instances must be equal and hash alike, so neither
        // depends on which q1_2 instance was passed.
        assertEquals(new m6(first, null), new m6(second, null));
        assertEquals(new m6(first, null).hashCode(), new m6(second, null).hashCode());
    }

    /**
     * Returns a fresh callback on each call so the two registrations above have distinct listeners
     * and therefore distinct keys.
     */
    private static ConnectionLifecycleCallback lifecycle() {
        return new ConnectionLifecycleCallback() {
            @Override
            public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
            }

            @Override
            public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
            }

            @Override
            public void onDisconnected(String endpointId) {
            }
        };
    }

    @Test
    public void openTransfersAreTrackedAndEndAsFailures() {
        List<Long> ended = new ArrayList<>();
        // ended collects the payload ids that d0_2 hands to its third argument.
        d0_2 listener = new d0_2(RuntimeEnvironment.getApplication(), holder(new PayloadCallback() {
            @Override
            public void onPayloadReceived(String endpointId, Payload payload) {
                events.add(endpointId + " received " + payload.getId());
            }

            @Override
            public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
                events.add(endpointId + " update " + update.getPayloadId() + " " + update.getStatus());
            }
        }), ended::add);
        // Payload 7 is a one-byte BYTES payload from E1; its SUCCESS update below is what puts 7
        // into ended.
        listener.a(new zzfm("E1", new AdvertisingPayloadBuilder().setId(7).setType(Payload.Type.BYTES).setBytes(new byte[1]).build(), false));
        // Payload 8 arrives with type 2, no body and no update afterwards; the final check shows
        // it is not reported when the session ends.
        listener.a(new zzfm("E1", new AdvertisingPayloadBuilder().setId(8).setType(2).build(), false));
        // Payload 9 from E2 is known only from an IN_PROGRESS update, which is enough for it to
        // count as open.
        listener.G(new zzfo("E2", new PayloadTransferUpdate.Builder().setPayloadId(9).setStatus(PayloadTransferUpdate.Status.IN_PROGRESS).build()));
        listener.G(new zzfo("E1", new PayloadTransferUpdate.Builder().setPayloadId(7).setStatus(PayloadTransferUpdate.Status.SUCCESS).build()));
        // Only 7 has finished, so ended holds just that id, while 9 is still open.
        assertEquals(Arrays.asList(7L), ended);
        events.clear();
        // Ending twice must report each open transfer once: the first call sends 9 with status 2,
        // FAILURE in PayloadTransferUpdate.Status, and the second finds nothing left.
        listener.zzd();
        listener.zzd();
        assertEquals(Arrays.asList("E2 update 9 2"), events);
    }

    @Test
    public void foundEndpointsAreLostWhenDiscoveryEnds() {
        // Records found endpoints with their names and lost endpoints by id.
        DiscoveryCallbackAdapter adapter = new DiscoveryCallbackAdapter(holder(new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                events.add("found " + endpointId + " " + info.getEndpointName());
            }

            @Override
            public void onEndpointLost(String endpointId) {
                events.add("lost " + endpointId);
            }
        }));
        adapter.M(new zzfi("E1", "service", "one", null, null));
        adapter.M(new zzfi("E2", "service", "two", null, null));
        // The unrecognized-device id comes with a BluetoothDevice from the default adapter; the
        // final list shows it is not reported lost when discovery ends.
        adapter.M(new zzfi("__UNRECOGNIZED_BLUETOOTH_DEVICE__", "service", "bt", BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), null));
        // E1 is lost explicitly here, so it must not be reported again at the end.
        adapter.n(new zzfk("E1"));
        events.clear();
        // The first call reports each endpoint still found once and the second adds nothing,
        // leaving only lost E2.
        adapter.notifyPendingLost();
        adapter.notifyPendingLost();
        assertEquals(Arrays.asList("lost E2"), events);
    }

    @Test
    public void statusCodesMapToResultOrFailure() {
        List<String> results = new ArrayList<>();
        // Records which of setResult and setFailedResult receives the status, together with its
        // code.
        BaseImplementation.ResultHolder<Status> holder = new BaseImplementation.ResultHolder<Status>() {
            @Override
            public void setResult(Status status) {
                results.add("result " + status.getStatusCode());
            }

            @Override
            public void setFailedResult(Status status) {
                results.add("failed " + status.getStatusCode());
            }
        };
        // Code 0 is expected to reach setResult and 8011 setFailedResult, each with the code
        // unchanged.
        new e0_2(holder).l(0);
        new e0_2(holder).l(8011);
        assertEquals(Arrays.asList("result 0", "failed 8011"), results);
    }
}
