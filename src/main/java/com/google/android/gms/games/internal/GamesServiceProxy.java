/*
 * Client-side proxy that turns games service calls into Binder transactions under the
 * IGamesService descriptor. Every method starts a fresh Parcel from newParcel(), writes its
 * arguments in a fixed order and sends it under one integer transaction code. The remote side must
 * read the arguments in that same order. Calls that take a GamesCallbacks write that binder first
 * and return nothing, and their outcome arrives later on the callback. The rest use
 * transactForResult, read one value from the reply and recycle it.
 */
package com.google.android.gms.games.internal;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import ipc.RemoteProxy;
import ipc.ParcelCodec;

public final class GamesServiceProxy extends RemoteProxy {
    /**
     * Wraps the binder of a connected service, and the interface name is handed to RemoteProxy
     * along with it.
     */
    GamesServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService");
    }

    /**
     * Writes the callback, then two strings, then the metadata change and the Contents as
     * parcelables. Reordering these would make the service read the wrong fields.
     */
    public final void commitSnapshot(final GamesCallbacks gamesCallbacks, final String id, final String otherId, final SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, final Contents contents) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeString(otherId);
        ParcelCodec.writeParcelable(parcel, snapshotMetadataChangeEntity);
        ParcelCodec.writeParcelable(parcel, contents);
        transactNoReply(12033, parcel);
    }

    /**
     * Carries no arguments, but still starts from newParcel() so it is set up like every other
     * call.
     */
    public final void disconnect() throws RemoteException {
        transactNoReply(5006, newParcel());
    }

    /**
     * There is no callback here, so the caller learns nothing of the outcome beyond a
     * RemoteException from the transaction itself.
     */
    public final void discardContents(final Contents contents) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeParcelable(parcel, contents);
        transactNoReply(12019, parcel);
    }

    public final void discardSnapshot(final GamesCallbacks gamesCallbacks, final String id) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        transactNoReply(12020, parcel);
    }

    /**
     * The Intent is read before recycle(), since a recycled reply must not be read. Every reader
     * below keeps this read-then-recycle order.
     */
    public final Intent getAchievementsIntent() throws RemoteException {
        final Parcel transactForResult = transactForResult(9005, newParcel());
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    public final Intent getAllLeaderboardsIntent() throws RemoteException {
        final Parcel transactForResult = transactForResult(9003, newParcel());
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    /**
     * Reads a plain string from the reply, and readString gives null if null was written.
     */
    public final String getCurrentAccountName() throws RemoteException {
        final Parcel transactForResult = transactForResult(5012, newParcel());
        final String name = transactForResult.readString();
        transactForResult.recycle();
        return name;
    }

    /**
     * The DataHolder is returned unclosed. The callbacks in this package close the holders they
     * receive, and a caller of this method keeps that duty.
     */
    public final DataHolder getCurrentPlayerData() throws RemoteException {
        final Parcel transactForResult = transactForResult(5013, newParcel());
        final DataHolder dataHolder = ParcelCodec.readParcelable(transactForResult, DataHolder.CREATOR);
        transactForResult.recycle();
        return dataHolder;
    }

    public final Intent getInvitationInboxIntent() throws RemoteException {
        final Parcel transactForResult = transactForResult(9010, newParcel());
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    /**
     * Reads a single int from the reply, with no callback involved.
     */
    public final int getLastErrorCode() throws RemoteException {
        final Parcel transactForResult = transactForResult(12036, newParcel());
        final int result = transactForResult.readInt();
        transactForResult.recycle();
        return result;
    }

    /**
     * Writes a string, two booleans and then an int; the service must read them in this order.
     */
    public final Intent getMatchIntent(final String id, final boolean enabled, final boolean otherEnabled, final int value) throws RemoteException {
        final Parcel parcel = newParcel();
        parcel.writeString(id);
        ParcelCodec.writeBoolean(parcel, enabled);
        ParcelCodec.writeBoolean(parcel, otherEnabled);
        parcel.writeInt(value);
        final Parcel transactForResult = transactForResult(12001, parcel);
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    public final Intent getProfileIntent(final PlayerEntity playerEntity) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeParcelable(parcel, playerEntity);
        final Parcel transactForResult = transactForResult(15503, parcel);
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    /**
     * Writes the string and then two ints, so passing value and otherValue in swapped order is not
     * caught.
     */
    public final Intent getRoomIntent(final String id, final int value, final int otherValue) throws RemoteException {
        final Parcel parcel = newParcel();
        parcel.writeString(id);
        parcel.writeInt(value);
        parcel.writeInt(otherValue);
        final Parcel transactForResult = transactForResult(18001, parcel);
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    /**
     * Any of the three strings may be null, because Parcel.writeString accepts null.
     */
    public final Intent getSharingIntent(final String first, final String second, final String third) throws RemoteException {
        final Parcel parcel = newParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        final Parcel transactForResult = transactForResult(25016, parcel);
        final Intent intent = ParcelCodec.readParcelable(transactForResult, Intent.CREATOR);
        transactForResult.recycle();
        return intent;
    }

    /**
     * Unlike the other readers, this one reads a PendingIntent, which runs with the identity of
     * the app that created it when the caller later sends it.
     */
    public final PendingIntent getSignInIntent() throws RemoteException {
        final Parcel transactForResult = transactForResult(25015, newParcel());
        final PendingIntent pendingIntent = ParcelCodec.readParcelable(transactForResult, PendingIntent.CREATOR);
        transactForResult.recycle();
        return pendingIntent;
    }

    public final int getSyncStatus() throws RemoteException {
        final Parcel transactForResult = transactForResult(12035, newParcel());
        final int result = transactForResult.readInt();
        transactForResult.recycle();
        return result;
    }

    /**
     * Writes the callback, a string, an int, a raw binder and a Bundle. writeStrongBinder passes a
     * live reference to that object, not a flattened copy.
     */
    public final void registerBinderCallback(final GamesCallbacks gamesCallbacks, final String id, final int value, final IBinder binder, final Bundle bundle) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeInt(value);
        parcel.writeStrongBinder(binder);
        ParcelCodec.writeParcelable(parcel, bundle);
        transactNoReply(5025, parcel);
    }

    /**
     * The only register call without a GamesCallbacks; it sends just a binder and a Bundle.
     */
    public final void registerGlobalCallback(final IBinder binder, final Bundle bundle) throws RemoteException {
        final Parcel parcel = newParcel();
        parcel.writeStrongBinder(binder);
        ParcelCodec.writeParcelable(parcel, bundle);
        transactNoReply(5005, parcel);
    }

    /**
     * Uses the same callback, string, binder, Bundle layout as registerRoomCallback; only the
     * transaction code differs.
     */
    public final void registerInvitationCallback(final GamesCallbacks gamesCallbacks, final String id, final IBinder binder, final Bundle bundle) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeStrongBinder(binder);
        ParcelCodec.writeParcelable(parcel, bundle);
        transactNoReply(5024, parcel);
    }

    /**
     * Uses the same layout as registerBinderCallback, including the int after the string; only the
     * transaction code differs.
     */
    public final void registerMatchCallback(final GamesCallbacks gamesCallbacks, final String id, final int value, final IBinder binder, final Bundle bundle) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeInt(value);
        parcel.writeStrongBinder(binder);
        ParcelCodec.writeParcelable(parcel, bundle);
        transactNoReply(7003, parcel);
    }

    public final void registerRoomCallback(final GamesCallbacks gamesCallbacks, final String id, final IBinder binder, final Bundle bundle) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeStrongBinder(binder);
        ParcelCodec.writeParcelable(parcel, bundle);
        transactNoReply(5023, parcel);
    }

    public final void requestInboxData(final GamesCallbacks gamesCallbacks, final String id, final String otherId, final int value, final int otherValue) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeString(otherId);
        parcel.writeInt(value);
        parcel.writeInt(otherValue);
        transactNoReply(8001, parcel);
    }

    /**
     * Like commitSnapshot, but with only one string before the metadata and the Contents.
     */
    public final void saveSnapshotMetadata(final GamesCallbacks gamesCallbacks, final String id, final SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, final Contents contents) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        ParcelCodec.writeParcelable(parcel, snapshotMetadataChangeEntity);
        ParcelCodec.writeParcelable(parcel, contents);
        transactNoReply(12007, parcel);
    }

    /**
     * The Bundle is written before the two ints, and the service reads them in that order.
     */
    public final void sendPopupBundle(final GamesCallbacks gamesCallbacks, final Bundle bundle, final int value, final int otherValue) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeParcelable(parcel, bundle);
        parcel.writeInt(value);
        parcel.writeInt(otherValue);
        transactNoReply(5021, parcel);
    }

    public final void setAchievementFilter(final GamesCallbacks gamesCallbacks, final String id, final int first, final int second, final int third, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(third);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(5020, parcel);
    }

    /**
     * Uses the same layout as setAchievementFilter: callback, string, three ints, then a boolean.
     * Only the code differs.
     */
    public final void setEventFilter(final GamesCallbacks gamesCallbacks, final String id, final int first, final int second, final int third, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(third);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(5019, parcel);
    }

    public final void setGameMuted(final GamesCallbacks gamesCallbacks, final boolean muted) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeBoolean(parcel, muted);
        transactNoReply(17001, parcel);
    }

    /**
     * setGameMuted, setNotificationsEnabled, setRequireConnection and setSaveEnabled share this
     * callback-plus-boolean layout and differ only in their code.
     */
    public final void setInvitesEnabled(final GamesCallbacks gamesCallbacks, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(12002, parcel);
    }

    /**
     * writeStringArray records the length before the strings, so a null or empty ids array arrives
     * as null or empty.
     */
    public final void setLeaderboardFilter(final GamesCallbacks gamesCallbacks, final boolean enabled, final String[] ids) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeBoolean(parcel, enabled);
        parcel.writeStringArray(ids);
        transactNoReply(12031, parcel);
    }

    public final void setNotificationsEnabled(final GamesCallbacks gamesCallbacks, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(6503, parcel);
    }

    /**
     * Writes a string, an int and then two booleans. Swapping enabled and otherEnabled at a call
     * site is not caught, as both have the same type.
     */
    public final void setPlayerStatus(final GamesCallbacks gamesCallbacks, final String id, final int value, final boolean enabled, final boolean otherEnabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeInt(value);
        ParcelCodec.writeBoolean(parcel, enabled);
        ParcelCodec.writeBoolean(parcel, otherEnabled);
        transactNoReply(9020, parcel);
    }

    public final void setPlayerVisibility(final GamesCallbacks gamesCallbacks, final String id, final boolean visible) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        ParcelCodec.writeBoolean(parcel, visible);
        transactNoReply(6504, parcel);
    }

    /**
     * Sends the gravity as a 64-bit long with no callback, so nothing reports back whether it was
     * applied.
     */
    public final void setPopupGravity(final long gravity) throws RemoteException {
        final Parcel parcel = newParcel();
        parcel.writeLong(gravity);
        transactNoReply(5001, parcel);
    }

    /**
     * Here the boolean comes before the int, unlike the filter calls above, which end with a
     * boolean.
     */
    public final void setQuestFilter(final GamesCallbacks gamesCallbacks, final String id, final boolean enabled, final int value) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        ParcelCodec.writeBoolean(parcel, enabled);
        parcel.writeInt(value);
        transactNoReply(15001, parcel);
    }

    public final void setRequireConnection(final GamesCallbacks gamesCallbacks, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(12016, parcel);
    }

    public final void setRoomAutoMatch(final GamesCallbacks gamesCallbacks, final String id, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(13006, parcel);
    }

    public final void setSaveEnabled(final GamesCallbacks gamesCallbacks, final boolean enabled) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        ParcelCodec.writeBoolean(parcel, enabled);
        transactNoReply(6001, parcel);
    }

    /**
     * The binder written is a GamesClientInterface rather than a GamesCallbacks. Its stub side,
     * GamesClientStub, answers transaction 1001 with getGamesClient().
     */
    public final void setServiceDelay(final GamesClientInterface gamesClientInterface, final long delay) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesClientInterface);
        parcel.writeLong(delay);
        transactNoReply(15501, parcel);
    }

    /**
     * setPlayerVisibility and setRoomAutoMatch write the same callback, string, boolean layout
     * under other codes.
     */
    public final void setSnapshotVisibility(final GamesCallbacks gamesCallbacks, final String id, final boolean visible) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        ParcelCodec.writeBoolean(parcel, visible);
        transactNoReply(27003, parcel);
    }

    /**
     * Has no callback; the message is written before the int.
     */
    public final void setStatusBarMessage(final String message, final int value) throws RemoteException {
        final Parcel parcel = newParcel();
        parcel.writeString(message);
        parcel.writeInt(value);
        transactNoReply(12017, parcel);
    }

    /**
     * The score goes as a 64-bit long between id and tag, and tag may be null because writeString
     * accepts it.
     */
    public final void submitScore(final GamesCallbacks gamesCallbacks, final String id, final long score, final String tag) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        parcel.writeString(id);
        parcel.writeLong(score);
        parcel.writeString(tag);
        transactNoReply(7002, parcel);
    }

    /**
     * Sends only the callback binder, with no other key naming what to unregister.
     */
    public final void unregisterCallbacks(final GamesCallbacks gamesCallbacks) throws RemoteException {
        final Parcel parcel = newParcel();
        ParcelCodec.writeInterface(parcel, gamesCallbacks);
        transactNoReply(5002, parcel);
    }
}
