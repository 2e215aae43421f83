/*
 * Binder stub of IGamesCallbacks: the games service answers a request by calling this binder. Each
 * transaction code stands for one GamesCallbacks method (5001 to 5017, in the interface's order);
 * each named method hands on to the letter method that the result callbacks override.
 */
package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

import ipc.BinderStub;
import ipc.ParcelCodec;

/**
 * Turns each incoming callback transaction into a call of one of the seventeen abstract letter
 * methods, in two hops. First, dispatchTransaction reads the arguments off the parcel and calls
 * the matching GamesCallbacks method. Then that method passes its arguments unchanged to its
 * letter counterpart, so a subclass implements only the letter methods. Parcel reads are
 * positional, so each case must read in the same order in which the sender wrote the values. The
 * descriptor given to the superclass names the interface these transactions belong to.
 */
public abstract class m_2 extends BinderStub implements GamesCallbacks {
    public m_2() {
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    public abstract void E(DataHolder dataHolder);

    public abstract void F(DataHolder dataHolder);

    public abstract void H(DataHolder dataHolder);

    public abstract void J(DataHolder dataHolder);

    /**
     * The three Contents arrive in the order case 5012 reads them. They share one type, so
     * swapping any two would still compile.
     */
    public abstract void O(DataHolder dataHolder, String str, Contents contents, Contents secondContents, Contents thirdContents);

    public abstract void Q(DataHolder dataHolder);

    public abstract void d(DataHolder dataHolder);

    public abstract void e(DataHolder dataHolder);

    public abstract void g(int i, String str);

    public abstract void i(DataHolder dataHolder);

    public abstract void k(DataHolder dataHolder);

    public abstract void o(DataHolder dataHolder, Contents contents);

    public abstract void s(DataHolder dataHolder);

    public abstract void t(int i, String str);

    /**
     * The first holder is the one read first in case 5008 and the second the one read after it.
     * The parameter names say the first carries the leaderboard and the second the scores.
     */
    public abstract void w(DataHolder leaderboardHolder, DataHolder scoreHolder);

    public abstract void y(Status status, String str);

    public abstract void zzm();

    @Override
    public void onAchievementDataLoaded(DataHolder data) {
        E(data);
    }

    @Override
    public void onContentsLoaded(DataHolder data, Contents contents) {
        o(data, contents);
    }

    @Override
    public void onEventDataLoaded(DataHolder data) {
        F(data);
    }

    @Override
    public void onGameDataLoaded(DataHolder data) {
        J(data);
    }

    @Override
    public void onIntStringResult(int status, String data) {
        g(status, data);
    }

    @Override
    public void onLeaderboardBufferLoaded(DataHolder data) {
        s(data);
    }

    @Override
    public void onLeaderboardDataLoaded(DataHolder data) {
        d(data);
    }

    @Override
    public void onLeaderboardScoresLoaded(DataHolder data, DataHolder otherData) {
        w(data, otherData);
    }

    @Override
    public void onPlayerBufferLoaded(DataHolder data) {
        e(data);
    }

    @Override
    public void onPlayerDataLoaded(DataHolder data) {
        H(data);
    }

    @Override
    public void onQuestDataLoaded(DataHolder data) {
        Q(data);
    }

    @Override
    public void onSnapshotContentsLoaded(DataHolder data, String id, Contents firstContents, Contents secondContents, Contents thirdContents) {
        O(data, id, firstContents, secondContents, thirdContents);
    }

    @Override
    public void onSnapshotDataLoaded(DataHolder data) {
        i(data);
    }

    @Override
    public void onSnapshotMetadataLoaded(DataHolder data) {
        k(data);
    }

    @Override
    public void onStatusResult(Status status, String data) {
        y(status, data);
    }

    @Override
    public void onStringResult(int status, String data) {
        t(status, data);
    }

    @Override
    public void onSuccess() {
        zzm();
    }

    /**
     * Each call reads one DataHolder from the parcel's current position and moves past it, so two
     * calls in a row give two successive holders.
     */
    private static DataHolder holder(Parcel data) {
        return ParcelCodec.readParcelable(data, DataHolder.CREATOR);
    }

    private static Contents contents(Parcel data) {
        return ParcelCodec.readParcelable(data, Contents.CREATOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case reads exactly the arguments its method takes, in the order they were written.
        // A code outside 5001 to 5017 returns false and leaves reply untouched.
        switch (code) {
            case 5001: onAchievementDataLoaded(holder(data)); break;
            case 5002: onContentsLoaded(holder(data), contents(data)); break;
            case 5003: onEventDataLoaded(holder(data)); break;
            case 5004: onGameDataLoaded(holder(data)); break;
            case 5005: onIntStringResult(data.readInt(), data.readString()); break;
            case 5006: onLeaderboardBufferLoaded(holder(data)); break;
            case 5007: onLeaderboardDataLoaded(holder(data)); break;
            // Java evaluates arguments left to right, so the holder read first becomes data and
            // the one read second becomes otherData.
            case 5008: onLeaderboardScoresLoaded(holder(data), holder(data)); break;
            case 5009: onPlayerBufferLoaded(holder(data)); break;
            case 5010: onPlayerDataLoaded(holder(data)); break;
            case 5011: onQuestDataLoaded(holder(data)); break;
            // Reads the holder, then the string, then three Contents, in the parameter order of
            // onSnapshotContentsLoaded.
            case 5012: onSnapshotContentsLoaded(holder(data), data.readString(), contents(data), contents(data), contents(data)); break;
            case 5013: onSnapshotDataLoaded(holder(data)); break;
            case 5014: onSnapshotMetadataLoaded(holder(data)); break;
            case 5015: onStatusResult(ParcelCodec.readParcelable(data, Status.CREATOR), data.readString()); break;
            case 5016: onStringResult(data.readInt(), data.readString()); break;
            // 5017 carries no arguments, so nothing is read from data.
            case 5017: onSuccess(); break;
            default: return false;
        }
        // Reached only after a handled callback has returned. If a callback throws, the exception
        // leaves this method before the no-exception marker is written.
        reply.writeNoException();
        return true;
    }
}
