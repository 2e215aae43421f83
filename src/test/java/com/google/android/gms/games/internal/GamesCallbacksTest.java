/*
 * Drives callback objects over their binder as the service would: send() writes the interface
 * token and a one-row DataHolder with a chosen status, calls transact with a chosen code and
 * returns whether it was handled. The test checks that status 0 gives a fresh result, 3 a stale
 * result that still carries the data, and 7 a failed task whose ApiException has code 7. It also
 * checks that code 4999 is not handled and that 5007 leaves the task incomplete.
 */
package com.google.android.gms.games.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ipc.ParcelCodec;

@RunWith(RobolectricTestRunner.class)
public class GamesCallbacksTest {
    /** Sends a DataHolder with the given status to a callbacks binder, as the service does. */
    private static boolean send(m_2 callbacks, int code, int status) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token has to match the descriptor the callbacks check before they read the data.
        data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesCallbacks");
        ParcelCodec.writeParcelable(data, DataHolder.builder(new String[] {"external_leaderboard_id", "name"}).withRow("lb", "Wins").build(status));
        // A local binder's transact runs onTransact in the same thread, so any task is already
        // completed when send() returns.
        boolean handled = callbacks.asBinder().transact(code, data, reply, 0);
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void statusCodesBecomeResultsStaleResultsOrFailures() throws Exception {
        TaskCompletionSource<AnnotatedData<LeaderboardBuffer>> fresh = new TaskCompletionSource<>();
        assertTrue(send(new c(fresh), 5006, 0));
        assertFalse(fresh.getTask().getResult().isStale());

        TaskCompletionSource<AnnotatedData<LeaderboardBuffer>> stale = new TaskCompletionSource<>();
        // A stale status still completes the task with the row, marked stale.
        send(new c(stale), 5006, 3);
        assertTrue(stale.getTask().getResult().isStale());
        assertEquals(1, stale.getTask().getResult().get().getCount());

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        send(new LeaderboardResultCallback(failed), 5006, 7);
        Task<Object> task = failed.getTask();
        assertEquals(7, ((ApiException) task.getException()).getStatusCode());

        TaskCompletionSource<Object> untouched = new TaskCompletionSource<>();
        // False means no transaction is defined for 4999; the later 5007 is not the leaderboard
        // callback either, so the task never completes.
        assertFalse(send(new c(untouched), 4999, 0));
        send(new c(untouched), 5007, 0);
        assertFalse(untouched.getTask().isComplete());
    }
}
