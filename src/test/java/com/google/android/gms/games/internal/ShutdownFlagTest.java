/*
 * Checks that s_2.a() returns the shared ShutdownFlag, and that a client built with a flag
 * disabled before connect() stays unconnected and reports status 17 to its failure listener.
 */
package com.google.android.gms.games.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.games.GamesOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShutdownFlagTest {
    @Test
    public void aDisabledFlagKeepsTheClientFromConnecting() {
        assertSame(ShutdownFlag.getInstance(), s_2.a());
        ShutdownFlag flag = new ShutdownFlag();
        List<Status> failures = new ArrayList<>();
        // A flag of its own, not the shared instance, keeps disabling it from reaching other
        // tests; failures collects each status passed to the failure listener.
        l_2 client = new l_2(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ClientSettings(null), GamesOptions.defaults(), null, failures::add, flag);
        flag.disable();
        client.connect();
        assertFalse(client.isConnected());
        assertEquals(17, failures.get(0).getStatusCode());
    }
}
