/*
 * Exercises the games client end to end against an in-process service that the Robolectric
 * application returns when the client binds to the games component. connect() seeds that service,
 * connects a new client before each test and drains the main looper so the connection callbacks
 * have run. Each test then calls the client and reads getResult() at once, which throws if a task
 * has not completed, so every call here must finish its task before returning. failure() turns a
 * failed task into its status code. Shared state is the seeded service, which tests both drive and
 * inspect, and the ordered connection log.
 */
package com.google.android.gms.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.internal.a_2;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.service.GamesServiceStandIn;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.games_v2.zzan;
import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ipc.BinderStub;

@RunWith(RobolectricTestRunner.class)
public class GamesClientTest {
    /**
     * Records each connection callback in order: "connected", "suspended", or the status object
     * passed to the failure listener; the first test expects exactly one "connected".
     */
    private final List<Object> connection = new ArrayList<>();
    private GamesServiceStandIn service;
    private l_2 client;

    /**
     * Runs before every test, so each test gets freshly seeded leaderboards, a signed-in player
     * and a connected client.
     */
    @Before
    public void connect() {
        Application app = RuntimeEnvironment.getApplication();
        service = new GamesServiceStandIn(app);
        // Two leaderboards are seeded here; later assertions expect a count of 2 and the display
        // name "Wins".
        service.addLeaderboard("lb_wins", "Wins");
        service.addLeaderboard("lb_time", "Time");
        service.signIn("bride@example.com", "p1", "Shirin");
        // The service must be registered for this component before connect(), otherwise binding
        // would not reach it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "GamesService"), service);
        // The built client is cast to l_2 because the tests call methods declared on that type;
        // the account name comes from ClientSettings and options are null.
        client = (l_2) new zzj(null).buildClient(app, Looper.getMainLooper(), new ClientSettings("bride@example.com"), null,
                new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        connection.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        connection.add("suspended");
                    }
                }, status -> connection.add(status));
        // Connection completes through messages on the main looper; without idling, connection
        // would still be empty when a test checks it.
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts the task failed and returns the status code of its ApiException; any other exception
     * type ends in a ClassCastException.
     */
    private static int failure(Task<?> task) {
        assertFalse(task.isSuccessful());
        return ((ApiException) task.getException()).getStatusCode();
    }

    @Test
    public void leaderboardScoresAreSubmittedAndLoadedBestFirst() throws Exception {
        assertEquals(Arrays.asList("connected"), connection);
        // The second submit of 80 still returns "120", so a lower score does not replace the
        // player's stored best.
        assertEquals("120", client.submitScore("lb_wins", 120, "t1").getResult());
        assertEquals("120", client.submitScore("lb_wins", 80, "t2").getResult());
        // Switching the signed-in player on the service, with no reconnect, credits the next score
        // (with a null tag) to the second player.
        service.signIn("groom@example.com", "p2", "Farhad");
        assertEquals("300", client.submitScore("lb_wins", 300, null).getResult());

        // Span 2, collection 0, at most 25 results; the page is expected best first: 300 at index
        // 0, then the earlier 120 with tag "t1" at rank 2.
        AnnotatedData<LeaderboardsClient.LeaderboardScores> page = client.loadTopScores("lb_wins", 2, 0, 25, false).getResult();
        assertFalse(page.isStale());
        assertEquals("Wins", page.get().getLeaderboard().getDisplayName());
        LeaderboardScoreBuffer scores = page.get().getScores();
        assertEquals(2, scores.getCount());
        assertEquals(300, scores.get(0).getRawScore());
        assertEquals("Farhad", scores.get(0).getScoreHolderDisplayName());
        assertEquals(2, scores.get(1).getRank());
        assertEquals("t1", scores.get(1).getScoreTag());

        assertEquals(2, client.loadLeaderboards(false).getResult().get().getCount());
        assertEquals("lb_time", client.loadLeaderboard("lb_time", false).getResult().get().getLeaderboardId());
        // The current player is now the second one, ranked 1 on lb_wins; on lb_time they have no
        // score, which gives null data rather than a failure.
        assertEquals(1, client.loadCurrentPlayerScore("lb_wins", 2, 0).getResult().get().getRank());
        assertNull(client.loadCurrentPlayerScore("lb_time", 2, 0).getResult().get());

        // An unknown leaderboard fails with status 1, and the service keeps that same code as its
        // last error.
        assertEquals(1, failure(client.submitScore("lb_unknown", 5, null)));
        assertEquals(1, client.getService().getLastErrorCode());
    }

    @Test
    public void aSessionEndedOnTheServiceSignsTheClientOut() throws Exception {
        // After the session is expired, the next call fails with status 4 and both client and
        // service report not connected, so the failure drops the connection.
        service.expireSession();
        assertEquals(4, failure(client.loadCurrentPlayerScore("lb_wins", 2, 0)));
        assertFalse(client.isConnected());
        assertFalse(service.isConnected());
    }

    @Test
    public void snapshotsAreCommittedSavedDiscardedAndStatsAndPlayersLoad() throws Exception {
        // Commits slot1 with its description, a played time of 180000 and two bytes of contents;
        // the returned buffer holds the committed metadata.
        SnapshotMetadataBuffer committed = client.commitSnapshot("slot1", new SnapshotMetadataChangeEntity("level 3", 180000),
                new Contents(new byte[] {1, 2})).getResult().get();
        assertEquals("level 3", committed.get(0).getDescription());
        // slot2 gets metadata only, with no contents, yet still counts among the two loaded
        // snapshots.
        client.saveSnapshotMetadata("slot2", new SnapshotMetadataChangeEntity("level 1", 60000)).getResult();
        assertEquals(2, client.loadSnapshotMetadata(false).getResult().get().getCount());
        // Discarding returns the slot id; discarding it again fails with 4000 because the slot is
        // gone.
        assertEquals("slot1", client.discardSnapshot("slot1").getResult());
        assertEquals(4000, failure(client.discardSnapshot("slot1")));
        // A forced reload shows only slot2, with its 60000 played time.
        SnapshotMetadataBuffer left = client.loadSnapshotMetadata(true).getResult().get();
        assertEquals(1, left.getCount());
        assertEquals(60000, left.get(0).getPlayedTime());

        assertEquals(1, client.loadPlayerStats(false).getResult().get().getNumberOfSessions());
        assertEquals(1f, client.loadPlayerStats(false).getResult().get().getAverageSessionLength(), 0.001f);
        // A null query returns the signed-in player first; an unknown name gives an empty buffer,
        // not a failure.
        assertEquals("Shirin", client.loadPlayers(null, 10).getResult().get().get(0).getDisplayName());
        assertEquals(0, client.loadPlayers("nobody", 10).getResult().get().getCount());
        assertEquals(1, client.getService().getSyncStatus());
        // Contents discarded through the client's service interface are counted by the service.
        client.getService().discardContents(new Contents(new byte[] {3}));
        assertEquals(1, service.getDiscardedContents());
    }

    @Test
    public void intentsAndAccountDataComeFromTheServiceAndSettingsReachIt() throws Exception {
        assertEquals("bride@example.com", client.getService().getCurrentAccountName());
        Intent leaderboards = client.getService().getAllLeaderboardsIntent();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboards.getAction());
        // The leaderboard intent carries the number of seeded leaderboards, 2, under the
        // "leaderboards" extra.
        assertEquals(2, leaderboards.getIntExtra("leaderboards", 0));
        assertEquals("p1", client.getService().getProfileIntent(new PlayerEntity("p1", "Shirin")).getStringExtra("player"));
        assertEquals("m7", client.getService().getMatchIntent("m7", true, false, 3).getStringExtra("id"));
        assertTrue(client.getService().getSignInIntent() != null);
        // Raw current-player data is wrapped in a PlayerBuffer to read the player id from row 0.
        PlayerBuffer current = new PlayerBuffer(client.getService().getCurrentPlayerData());
        assertEquals("p1", current.get(0).getPlayerId());

        List<Status> results = new ArrayList<>();
        // setGameMuted reports through a ResultHolder instead of a Task; results must end up with
        // exactly one Status of code 0, delivered before the call returns.
        client.setGameMuted(new BaseImplementation.ResultHolder<Status>() {
            @Override
            public void setResult(Status result) {
                results.add(result);
            }

            @Override
            public void setFailedResult(Status status) {
                results.add(status);
            }
        }, true);
        assertEquals(Arrays.asList(new Status(0)), results);
        // The service stores each setting under a numeric key as the list of arguments it
        // received.
        assertEquals(Arrays.<Object>asList(true), service.getSetting(17001));
        // Visibility reads 2 at first and 1 after setPlayerVisibility with true.
        assertEquals(2, client.getCurrentPlayerInfo().getFriendsListVisibilityStatus());
        client.getService().setPlayerVisibility(new a_2(), "p1", true);
        assertEquals(1, client.getCurrentPlayerInfo().getFriendsListVisibilityStatus());
        client.getService().setStatusBarMessage("saved", 2);
        assertEquals(Arrays.<Object>asList("saved", 2), service.getSetting(12017));

        // An anonymous subclass is made so a distinct binder instance can be compared by identity
        // with what the service registered under 5005.
        BinderStub listener = new BinderStub("listener") {
        };
        client.getService().registerGlobalCallback(listener, null);
        assertEquals(listener, service.getRegistration(5005));
        List<String> signedOut = new ArrayList<>();
        // The sign-out callback has run by the time signOut returns, and the account name is then
        // null.
        client.signOut(() -> signedOut.add("done"));
        assertEquals(Arrays.asList("done"), signedOut);
        assertNull(client.getService().getCurrentAccountName());
    }

    @Test
    public void theGamesClientStubAnswersTransaction1001() throws Exception {
        BinderStub binder = new BinderStub("com.google.android.gms.games.internal.IGamesClient") {
        };
        // The lambda's binder is passed to the service; passing null afterwards clears the stored
        // client.
        zzan gamesClient = () -> binder;
        client.setGamesClient(gamesClient, 0);
        assertEquals(gamesClient.asBinder(), service.getGamesClient());
        client.setGamesClient(null, 0);
        assertNull(service.getGamesClient());
    }
}
