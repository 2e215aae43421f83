/*
 * Stand-in for the games service (IGamesService), which runs in Play services and is not rebuilt.
 * It answers the transaction codes that GamesServiceProxy sends from real state: the signed-in
 * player, the leaderboards and the best score of each player on each, the saved games, the
 * settings and registrations the client sent. A request with a callback is answered by calling the
 * callback binder with IGamesCallbacks codes 5001 to 5017. A request of a player who is not signed
 * in is answered 10003 where the client signs out on it, else 4 (sign-in required).
 */
package com.google.android.gms.games.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ipc.BinderStub;
import ipc.ParcelCodec;

/**
 * All state lives in this object's maps and fields and ends with it, whereas Play Games services
 * keep each account's leaderboards, scores and saved games on their servers.
 */
public final class GamesServiceStandIn extends BinderStub {
    static final int OK = 0;
    static final int INTERNAL_ERROR = 1;
    static final int SIGN_IN_REQUIRED = 4;
    static final int SNAPSHOT_NOT_FOUND = 4000;
    static final int SESSION_EXPIRED = 10003;
    static final int VISIBLE = 1;
    static final int REQUEST_REQUIRED = 2;
    private static final String[] PLAYER_COLUMNS = {"external_player_id", "profile_name", "friends_list_visibility"};
    private static final String[] SCORE_COLUMNS = {"rank", "raw_score", "score_tag", "profile_name"};
    private static final String[] SNAPSHOT_COLUMNS = {"unique_name", "description", "duration"};

    private final Context context;
    private final Map<String, String> leaderboards = new LinkedHashMap<>();
    private final Map<String, Map<String, Object[]>> bestScores = new LinkedHashMap<>();
    private final Map<String, String> players = new LinkedHashMap<>();
    private final Map<String, Object[]> snapshots = new LinkedHashMap<>();
    private final Map<Integer, List<Object>> settings = new LinkedHashMap<>();
    private final Map<Integer, IBinder> registrations = new LinkedHashMap<>();
    @Nullable
    private String accountName;
    @Nullable
    private String playerId;
    private int sessions;
    private int pendingCommits;
    private int discardedContents;
    private int lastErrorCode;
    private boolean connected;
    @Nullable
    private IBinder gamesClient;

    public GamesServiceStandIn(Context context) {
        super("com.google.android.gms.games.internal.IGamesService");
        this.context = context;
    }

    /** Signs a player in on this service, as the sign-in flow would. */
    public void signIn(String accountName, String playerId, String displayName) {
        this.accountName = accountName;
        this.playerId = playerId;
        this.players.put(playerId, displayName);
        this.sessions++;
        this.connected = true;
    }

    /** Ends the player's session on the service side. */
    public void expireSession() {
        this.playerId = null;
        this.accountName = null;
    }

    public void addLeaderboard(String leaderboardId, String name) {
        leaderboards.put(leaderboardId, name);
        bestScores.put(leaderboardId, new LinkedHashMap<>());
    }

    /** The values of the last call with this transaction code that set or registered something. */
    @Nullable
    public List<Object> getSetting(int code) {
        return settings.get(code);
    }

    @Nullable
    public IBinder getRegistration(int code) {
        return registrations.get(code);
    }

    /** The client binder that the games client stub handed out for transaction 1001. */
    @Nullable
    public IBinder getGamesClient() {
        return gamesClient;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getDiscardedContents() {
        return discardedContents;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 5001: case 12017: case 5005: case 5006: case 12019: case 15501:
                noCallback(code, data);
                reply.writeNoException();
                return true;
            case 9005: case 9003: case 9010: case 12001: case 15503: case 18001: case 25016: case 25015: case 5012: case 5013: case 12036: case 12035:
                reply.writeNoException();
                replyValue(code, data, reply);
                return true;
            default:
                break;
        }
        IBinder callback = data.readStrongBinder();
        switch (code) {
            case 7002:
                submitScore(callback, data.readString(), data.readLong(), data.readString());
                break;
            case 5019:
                loadTopScores(callback, data.readString(), data.readInt(), data.readInt(), data.readInt());
                break;
            case 12031:
                data.readInt();
                loadLeaderboards(callback, data.createStringArray());
                break;
            case 9020:
                loadPlayerScore(callback, data.readString());
                break;
            case 12016:
                answer(callback, 5014, snapshotHolder(snapshots.keySet(), playerStatus(SIGN_IN_REQUIRED)));
                break;
            case 12033: case 12007:
                writeSnapshot(callback, code, data);
                break;
            case 12020:
                discardSnapshot(callback, data.readString());
                break;
            case 6001:
                loadPlayerStats(callback);
                break;
            case 8001:
                data.readString();
                loadPlayers(callback, data.readString(), data.readInt());
                break;
            case 5002:
                registrations.clear();
                expireSession();
                answer(callback, 5017);
                break;
            default:
                return setOrRegister(code, callback, data, reply);
        }
        reply.writeNoException();
        return true;
    }

    private int playerStatus(int signedOutStatus) {
        return playerId == null ? signedOutStatus : OK;
    }

    private void submitScore(IBinder callback, String leaderboardId, long score, String tag) throws RemoteException {
        int status = leaderboards.containsKey(leaderboardId) ? playerStatus(SIGN_IN_REQUIRED) : INTERNAL_ERROR;
        if (status != OK) {
            answer(callback, 5015, new Status(status), null);
            return;
        }
        Map<String, Object[]> board = bestScores.get(leaderboardId);
        Object[] best = board.get(playerId);
        // A higher score always counts as better here, whereas a Play Games leaderboard can be set
        // to rank smaller scores first.
        if (best == null || score > (Long) best[1]) {
            best = new Object[] {playerId, score, tag};
            board.put(playerId, best);
        }
        answer(callback, 5015, new Status(OK), String.valueOf(best[1]));
    }

    /** The scores of a leaderboard, best first, ranked from 1; each row ends with the player's id. */
    private List<Object[]> ranked(String leaderboardId) {
        List<Object[]> scores = new ArrayList<>(bestScores.get(leaderboardId).values());
        scores.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < scores.size(); i++) {
            Object[] score = scores.get(i);
            rows.add(new Object[] {(long) i + 1, score[1], score[2], players.get((String) score[0]), score[0]});
        }
        return rows;
    }

    private DataHolder leaderboardHolder(List<String> ids, int status) {
        DataHolder.Builder builder = DataHolder.builder(new String[] {"external_leaderboard_id", "name"});
        for (String id : ids) {
            builder.withRow(id, leaderboards.get(id));
        }
        return builder.build(status);
    }

    /**
     * timeSpan and collection take no part in the answer, and every stored best score is ranked,
     * whereas Play Games services filter a leaderboard by time span and by public or friends
     * collection.
     */
    private void loadTopScores(IBinder callback, String leaderboardId, int timeSpan, int collection, int maxResults) throws RemoteException {
        int status = leaderboards.containsKey(leaderboardId) ? playerStatus(SESSION_EXPIRED) : INTERNAL_ERROR;
        DataHolder.Builder scores = DataHolder.builder(SCORE_COLUMNS);
        if (status == OK) {
            List<Object[]> rows = ranked(leaderboardId);
            for (Object[] row : rows.subList(0, Math.min(maxResults, rows.size()))) {
                scores.withRow(Arrays.copyOf(row, SCORE_COLUMNS.length));
            }
        }
        List<String> ids = status == OK ? Arrays.asList(leaderboardId) : new ArrayList<>();
        answer(callback, 5008, leaderboardHolder(ids, status), scores.build(status));
    }

    private void loadLeaderboards(IBinder callback, @Nullable String[] ids) throws RemoteException {
        List<String> found = new ArrayList<>(ids == null ? leaderboards.keySet() : Arrays.asList(ids));
        int status = leaderboards.keySet().containsAll(found) ? playerStatus(SIGN_IN_REQUIRED) : INTERNAL_ERROR;
        answer(callback, 5006, leaderboardHolder(status == OK ? found : new ArrayList<>(), status));
    }

    private void loadPlayerScore(IBinder callback, String leaderboardId) throws RemoteException {
        int status = leaderboards.containsKey(leaderboardId) ? playerStatus(SESSION_EXPIRED) : INTERNAL_ERROR;
        DataHolder.Builder scores = DataHolder.builder(SCORE_COLUMNS);
        if (status == OK) {
            for (Object[] row : ranked(leaderboardId)) {
                if (row[4].equals(playerId)) {
                    scores.withRow(Arrays.copyOf(row, SCORE_COLUMNS.length));
                }
            }
        }
        answer(callback, 5007, scores.build(status));
    }

    private DataHolder snapshotHolder(Iterable<String> names, int status) {
        DataHolder.Builder builder = DataHolder.builder(SNAPSHOT_COLUMNS);
        if (status == OK) {
            for (String name : names) {
                Object[] snapshot = snapshots.get(name);
                builder.withRow(name, snapshot[0], snapshot[1]);
            }
        }
        return builder.build(status);
    }

    /** Commit (12033) stores the metadata and the contents; save (12007) the metadata alone. */
    private void writeSnapshot(IBinder callback, int code, Parcel data) throws RemoteException {
        String name = data.readString();
        if (code == 12033) {
            data.readString();
        }
        SnapshotMetadataChangeEntity change = ParcelCodec.readParcelable(data, SnapshotMetadataChangeEntity.CREATOR);
        Contents contents = ParcelCodec.readParcelable(data, Contents.CREATOR);
        int status = playerStatus(SIGN_IN_REQUIRED);
        if (status == OK) {
            // A write simply replaces the stored snapshot, and no conflict is ever reported,
            // unlike Play Games saved games, which can return a conflicting version to resolve.
            Object[] old = snapshots.get(name);
            byte[] bytes = contents != null ? contents.getData() : old != null ? (byte[]) old[2] : null;
            snapshots.put(name, new Object[] {change.getDescription(), change.getPlayedTime(), bytes});
            pendingCommits += code == 12033 ? 1 : 0;
        }
        answer(callback, 5014, snapshotHolder(Arrays.asList(name), status));
    }

    private void discardSnapshot(IBinder callback, String name) throws RemoteException {
        int status = playerStatus(SIGN_IN_REQUIRED);
        if (status == OK && snapshots.remove(name) == null) {
            status = SNAPSHOT_NOT_FOUND;
        }
        answer(callback, 5015, new Status(status), status == OK ? name : null);
    }

    /** Sessions are the sign-ins; their average length is the time played in saved games. */
    private void loadPlayerStats(IBinder callback) throws RemoteException {
        int status = playerStatus(SIGN_IN_REQUIRED);
        DataHolder.Builder builder = DataHolder.builder(new String[] {"num_sessions", "ave_session_length_minutes"});
        if (status == OK) {
            long played = 0;
            for (Object[] snapshot : snapshots.values()) {
                played += (Long) snapshot[1];
            }
            builder.withRow(sessions, played / 60000f / sessions);
        }
        answer(callback, 5013, builder.build(status));
    }

    private void loadPlayers(IBinder callback, @Nullable String id, int pageSize) throws RemoteException {
        int status = playerStatus(SESSION_EXPIRED);
        String wanted = id == null ? playerId : id;
        DataHolder.Builder builder = DataHolder.builder(new String[] {"external_player_id", "profile_name"});
        if (status == OK && players.containsKey(wanted) && pageSize > 0) {
            builder.withRow(wanted, players.get(wanted));
        }
        answer(callback, 5009, builder.build(status));
    }

    /** The set and register calls: their values are kept under their code, and answered with success. */
    private boolean setOrRegister(int code, IBinder callback, Parcel data, Parcel reply) throws RemoteException {
        List<Object> values = new ArrayList<>();
        switch (code) {
            case 17001: case 12002: case 6503:
                values.add(data.readInt() != 0);
                break;
            case 6504: case 27003: case 13006:
                values.add(data.readString());
                values.add(data.readInt() != 0);
                break;
            case 15001:
                values.add(data.readString());
                values.add(data.readInt() != 0);
                values.add(data.readInt());
                break;
            case 5020:
                values.addAll(Arrays.asList(data.readString(), data.readInt(), data.readInt(), data.readInt(), data.readInt() != 0));
                break;
            case 5021:
                values.addAll(Arrays.asList(ParcelCodec.readParcelable(data, Bundle.CREATOR), data.readInt(), data.readInt()));
                break;
            case 5025: case 7003: case 5023: case 5024:
                values.add(data.readString());
                if (code == 5025 || code == 7003) {
                    values.add(data.readInt());
                }
                registrations.put(code, data.readStrongBinder());
                values.add(ParcelCodec.readParcelable(data, Bundle.CREATOR));
                break;
            default:
                return false;
        }
        settings.put(code, values);
        answer(callback, 5017);
        reply.writeNoException();
        return true;
    }

    private void noCallback(int code, Parcel data) throws RemoteException {
        switch (code) {
            case 5001:
                settings.put(code, Arrays.asList(data.readLong()));
                break;
            case 12017:
                settings.put(code, Arrays.asList(data.readString(), data.readInt()));
                break;
            case 5005:
                registrations.put(code, data.readStrongBinder());
                break;
            case 5006:
                connected = false;
                break;
            case 12019:
                discardedContents++;
                break;
            default:
                gamesClient = askGamesClient(data.readStrongBinder());
                settings.put(code, Arrays.asList(data.readLong()));
                break;
        }
    }

    /** Asks an IGamesClient binder for its client with transaction 1001. */
    @Nullable
    private static IBinder askGamesClient(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesClient");
            binder.transact(1001, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private Intent intent(String action) {
        return new Intent(action).setPackage("com.google.android.gms").putExtra("com.google.android.gms.games.ACCOUNT_KEY", accountName);
    }

    private void replyValue(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 9005:
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
                break;
            case 9003:
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.VIEW_LEADERBOARDS").putExtra("leaderboards", leaderboards.size()));
                break;
            case 9010:
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.SHOW_INVITATIONS"));
                break;
            case 12001:
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.SHOW_MATCH").putExtra("id", data.readString())
                        .putExtra("first", data.readInt() != 0).putExtra("second", data.readInt() != 0).putExtra("value", data.readInt()));
                break;
            case 15503:
                PlayerEntity player = ParcelCodec.readParcelable(data, PlayerEntity.CREATOR);
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.VIEW_PROFILE").putExtra("player", player.getPlayerId()));
                break;
            case 18001:
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.SHOW_ROOM").putExtra("id", data.readString())
                        .putExtra("value", data.readInt()).putExtra("otherValue", data.readInt()));
                break;
            case 25016:
                ParcelCodec.writeParcelable(reply, intent("com.google.android.gms.games.SHARE")
                        .putExtra("texts", new String[] {data.readString(), data.readString(), data.readString()}));
                break;
            case 25015:
                ParcelCodec.writeParcelable(reply, PendingIntent.getActivity(context, 0, intent("com.google.android.gms.games.SIGN_IN"), PendingIntent.FLAG_IMMUTABLE));
                break;
            case 5012:
                reply.writeString(accountName);
                break;
            case 5013:
                DataHolder.Builder builder = DataHolder.builder(PLAYER_COLUMNS);
                if (playerId != null) {
                    List<Object> visibility = settings.get(6504);
                    builder.withRow(playerId, players.get(playerId), visibility != null && (Boolean) visibility.get(1) ? VISIBLE : REQUEST_REQUIRED);
                }
                ParcelCodec.writeParcelable(reply, builder.build(playerStatus(SIGN_IN_REQUIRED)));
                break;
            case 12036:
                reply.writeInt(lastErrorCode);
                break;
            default:
                reply.writeInt(pendingCommits);
                break;
        }
    }

    /** Calls a callback binder with an IGamesCallbacks code. */
    private void answer(IBinder callback, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesCallbacks");
            for (Object arg : args) {
                if (arg instanceof Parcelable) {
                    ParcelCodec.writeParcelable(data, (Parcelable) arg);
                    int status = arg instanceof Status ? ((Status) arg).getStatusCode() : ((DataHolder) arg).getStatusCode();
                    lastErrorCode = status != OK ? status : lastErrorCode;
                } else {
                    data.writeString((String) arg);
                }
            }
            callback.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
