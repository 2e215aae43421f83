/*
 * Binder callback contract through which the games service hands back the results of requests sent
 * by GamesServiceProxy. Most methods deliver a DataHolder of rows, and a few pair it with Contents
 * or report a Status or an int code with a string. Implementations such as StringResultCallback
 * and LeaderboardResultCallback extend a_2. Each overrides only the callback its
 * own request expects and turns that call into a Task result.
 */
package com.google.android.gms.games.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

public interface GamesCallbacks extends IInterface {
    void onAchievementDataLoaded(DataHolder data) throws RemoteException;

    void onContentsLoaded(DataHolder data, Contents contents) throws RemoteException;

    void onEventDataLoaded(DataHolder data) throws RemoteException;

    void onGameDataLoaded(DataHolder data) throws RemoteException;

    void onIntStringResult(int status, String data) throws RemoteException;

    void onLeaderboardBufferLoaded(DataHolder data) throws RemoteException;

    void onLeaderboardDataLoaded(DataHolder data) throws RemoteException;

    void onLeaderboardScoresLoaded(DataHolder data, DataHolder otherData) throws RemoteException;

    void onPlayerBufferLoaded(DataHolder data) throws RemoteException;

    void onPlayerDataLoaded(DataHolder data) throws RemoteException;

    void onQuestDataLoaded(DataHolder data) throws RemoteException;

    void onSnapshotContentsLoaded(DataHolder data, String id, Contents firstContents, Contents secondContents, Contents thirdContents) throws RemoteException;

    void onSnapshotDataLoaded(DataHolder data) throws RemoteException;

    void onSnapshotMetadataLoaded(DataHolder data) throws RemoteException;

    /**
     * data may be null; StringResultCallback passes it to its task unchanged when the status
     * succeeds.
     */
    void onStatusResult(Status status, @Nullable String data) throws RemoteException;

    void onStringResult(int status, String data) throws RemoteException;

    void onSuccess() throws RemoteException;
}
