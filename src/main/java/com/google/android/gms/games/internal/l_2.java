/*
 * The games client. It binds to the games service, and issues each request through
 * GamesServiceProxy with the result callback that completes the request's task. A process whose
 * ShutdownFlag is set gets no connection.
 */
package com.google.android.gms.games.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.CurrentPlayerInfo;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.zzc;
import com.google.android.gms.games.zzn;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.internal.games_v2.zzan;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import player.PlayerColumns;
import w.ClientConnection;

/**
 * Connects in two stages. connect binds with an intent naming the account, then onServiceBound and
 * onServiceLost set or clear the proxy that isConnected and getService check. Each request method
 * creates a TaskCompletionSource, hands a callback built on it to one proxy call and returns the
 * task right away. Because getService throws unless the client is bound and the ShutdownFlag is
 * clear, requests fail at once while disconnected. disconnect releases both the proxy and the
 * binding.
 */
public final class l_2 implements Api.Client {
    static final String SERVICE_ACTION = "com.google.android.gms.games.service.START";
    static final int SIGN_IN_REQUIRED = 4;
    static final int API_NOT_CONNECTED = 17;
    /**
     * This field is static: each new client overwrites it with options.zzf, so all instances see
     * the value of the most recently built one.
     */
    static int clientCode;
    private final Context context;
    private final ClientSettings clientSettings;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private final GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
    private final ShutdownFlag shutdownFlag;
    private final int popupGravity;
    @Nullable
    private ClientConnection connection;
    @Nullable
    private GamesServiceProxy service;
    @Nullable
    private y_2 popups;

    public l_2(Context context, Looper looper, ClientSettings clientSettings, zzn options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener, ShutdownFlag shutdownFlag) {
        this.context = context;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.shutdownFlag = shutdownFlag;
        this.popupGravity = options.zzc;
        clientCode = options.zzf;
    }

    /** The sign-out path of a request that the service answered with 10003: the task fails as signed out. */
    static void w(l_2 client, TaskCompletionSource taskCompletionSource) {
        // Disconnecting first means later requests throw from getService until connect is called
        // again.
        client.disconnect();
        GamesStatusUtils.zza(taskCompletionSource, SIGN_IN_REQUIRED);
    }

    public void s(y_2 popups) {
        this.popups = popups;
    }

    @Override
    public void connect() {
        // Checked before binding, so a disabled process never holds a binding. The failure goes to
        // the listener instead of being thrown.
        if (shutdownFlag.isDisabled()) {
            connectionFailedListener.onConnectionFailed(new Status(API_NOT_CONNECTED, "games are shut down in this process"));
            return;
        }
        // Stored before binding so that disconnect can unbind it even if it runs before the
        // service arrives.
        connection = new d0_2(this).a();
        Intent intent = new Intent(SERVICE_ACTION).setPackage("com.google.android.gms")
                .putExtra("account", clientSettings.getAccountName());
        // When bindService returns false, nothing was bound. The connection is dropped so that a
        // later disconnect does not call unbindService on it, which would throw.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            connectionFailedListener.onConnectionFailed(new Status(API_NOT_CONNECTED, "no games service"));
        }
    }

    void onServiceBound(IBinder binder) {
        service = new GamesServiceProxy(binder);
        try {
            // Popup gravity is sent only when popups were set and popups.a() is non-null. If this
            // remote call fails, the client reports suspension instead of calling onConnected.
            if (popups != null && popups.a() != null) {
                service.setPopupGravity(popupGravity);
            }
        } catch (RemoteException e) {
            onServiceLost();
            return;
        }
        connectionCallbacks.onConnected(null);
    }

    void onServiceLost() {
        service = null;
        // Cause 1 is ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED. Only the proxy is cleared
        // here; the binding is kept.
        connectionCallbacks.onConnectionSuspended(1);
    }

    @Override
    public void disconnect() {
        // The field is cleared before the remote call, so isConnected turns false at once and a
        // repeated disconnect finds nothing to release.
        GamesServiceProxy current = service;
        service = null;
        if (current != null) {
            try {
                current.disconnect();
            } catch (RemoteException ignored) {
                // the service is gone already
            }
        }
        // Unbinds only after the service has been told, and nulls the connection so that a second
        // call does not unbind twice.
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
    }

    @Override
    public boolean isConnected() {
        // The flag is checked on every call, so setting it later makes a bound client report
        // itself disconnected without unbinding.
        return service != null && !shutdownFlag.isDisabled();
    }

    /** The service proxy of a connected client. */
    public GamesServiceProxy getService() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public Task<String> submitScore(String leaderboardId, long score, @Nullable String scoreTag) throws RemoteException {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // The callback is the first argument of each proxy call. The task is returned before the
        // service answers, so a RemoteException from the call is thrown from this method and not
        // delivered through the task.
        getService().submitScore(new StringResultCallback(source), leaderboardId, score, scoreTag);
        return source.getTask();
    }

    public Task<AnnotatedData<LeaderboardsClient.LeaderboardScores>> loadTopScores(String leaderboardId, int timeSpan, int collection, int maxResults,
            boolean forceReload) throws RemoteException {
        TaskCompletionSource<AnnotatedData<LeaderboardsClient.LeaderboardScores>> source = new TaskCompletionSource<>();
        getService().setEventFilter(new b_2(this, source), leaderboardId, timeSpan, collection, maxResults, forceReload);
        return source.getTask();
    }

    public Task<AnnotatedData<LeaderboardBuffer>> loadLeaderboards(boolean forceReload) throws RemoteException {
        TaskCompletionSource<AnnotatedData<LeaderboardBuffer>> source = new TaskCompletionSource<>();
        // Passes null for the id array, where loadLeaderboard below passes a one-element array
        // holding its id.
        getService().setLeaderboardFilter(new c(source), forceReload, null);
        return source.getTask();
    }

    public Task<AnnotatedData<Leaderboard>> loadLeaderboard(String leaderboardId, boolean forceReload) throws RemoteException {
        TaskCompletionSource<AnnotatedData<Leaderboard>> source = new TaskCompletionSource<>();
        getService().setLeaderboardFilter(new LeaderboardResultCallback(source), forceReload, new String[] {leaderboardId});
        return source.getTask();
    }

    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerScore(String leaderboardId, int timeSpan, int collection) throws RemoteException {
        TaskCompletionSource<AnnotatedData<LeaderboardScore>> source = new TaskCompletionSource<>();
        // The collection int becomes a boolean, so any nonzero value is sent as true, e.g. 0 gives
        // false and 1 or 2 give true. The last argument is always false.
        getService().setPlayerStatus(new LeaderboardScoreResultCallback(this, source), leaderboardId, timeSpan, collection != 0, false);
        return source.getTask();
    }

    public Task<AnnotatedData<SnapshotMetadataBuffer>> loadSnapshotMetadata(boolean forceReload) throws RemoteException {
        TaskCompletionSource<AnnotatedData<SnapshotMetadataBuffer>> source = new TaskCompletionSource<>();
        getService().setRequireConnection(new d_2(source), forceReload);
        return source.getTask();
    }

    public Task<AnnotatedData<SnapshotMetadataBuffer>> commitSnapshot(String uniqueName, SnapshotMetadataChangeEntity change, Contents contents)
            throws RemoteException {
        TaskCompletionSource<AnnotatedData<SnapshotMetadataBuffer>> source = new TaskCompletionSource<>();
        // Uses the same d_2 callback type as loadSnapshotMetadata, so this task's result is again
        // an annotated SnapshotMetadataBuffer.
        getService().commitSnapshot(new d_2(source), uniqueName, null, change, contents);
        return source.getTask();
    }

    public Task<AnnotatedData<SnapshotMetadataBuffer>> saveSnapshotMetadata(String uniqueName, SnapshotMetadataChangeEntity change) throws RemoteException {
        TaskCompletionSource<AnnotatedData<SnapshotMetadataBuffer>> source = new TaskCompletionSource<>();
        getService().saveSnapshotMetadata(new d_2(source), uniqueName, change, null);
        return source.getTask();
    }

    public Task<String> discardSnapshot(String uniqueName) throws RemoteException {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        getService().discardSnapshot(new StringResultCallback(source), uniqueName);
        return source.getTask();
    }

    public Task<AnnotatedData<PlayerStats>> loadPlayerStats(boolean forceReload) throws RemoteException {
        TaskCompletionSource<AnnotatedData<PlayerStats>> source = new TaskCompletionSource<>();
        getService().setSaveEnabled(new e_2(source), forceReload);
        return source.getTask();
    }

    /** Loads one player by id, or the current player when the id is null. */
    public Task<AnnotatedData<PlayerBuffer>> loadPlayers(@Nullable String playerId, int pageSize) throws RemoteException {
        TaskCompletionSource<AnnotatedData<PlayerBuffer>> source = new TaskCompletionSource<>();
        getService().requestInboxData(new f_2(this, source), null, playerId, pageSize, 0);
        return source.getTask();
    }

    /** The current player's info, read from the player data the service holds; null when no one is signed in. */
    @Nullable
    public CurrentPlayerInfo getCurrentPlayerInfo() throws RemoteException {
        // The holder comes back directly on the calling thread. Only row 0 is read, and an empty
        // holder yields null. freeze copies that row before the finally block closes the holder,
        // and the holder is closed on every path, even when freeze or the cast throws.
        DataHolder holder = getService().getCurrentPlayerData();
        try {
            return holder.getCount() > 0 ? (CurrentPlayerInfo) new zzc(holder, 0, new PlayerColumns("")).freeze() : null;
        } finally {
            holder.close();
        }
    }

    /** Sends a setting; the holder gets the success Status once the service took it. */
    public void setGameMuted(BaseImplementation.ResultHolder<Status> resultHolder, boolean muted) throws RemoteException {
        getService().setGameMuted(new g0_2(resultHolder), muted);
    }

    public void signOut(BaseGmsClient.SignOutCallbacks signOutCallbacks) throws RemoteException {
        // The SignOutCallbacks are wrapped twice, first in f0_2 and then in g0_2, the same outer
        // callback type that setGameMuted uses.
        getService().unregisterCallbacks(new g0_2(new f0_2(signOutCallbacks)));
    }

    /** Hands the service this process's games client, or none. */
    public void setGamesClient(@Nullable zzan gamesClient, long delay) throws RemoteException {
        // A null client is replaced by a DefaultGamesClient, so the service always gets a non-null
        // object; delay is passed on unchanged.
        getService().setServiceDelay(gamesClient == null ? new DefaultGamesClient() : new e0_2(gamesClient), delay);
    }
}
