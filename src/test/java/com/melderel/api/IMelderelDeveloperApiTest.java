/*
 * Binds MelderelDeveloperService and calls each of its interface methods through Stub.asInterface,
 * checking fixed answers. isDeveloperApiSupported gives 1 for argument 1 and 0 for 2, and
 * isUserLogin gives 0. The update state for the game's package reports installed version 1 with no
 * update available, and the login Bundle carries an Intent aimed at the com.jaldatia.bazaar
 * package.
 */
package com.melderel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMelderelDeveloperApiTest {
    @Test
    public void eachCallComesBackThroughTheProxy() throws Exception {
        IMelderelDeveloperApi api = IMelderelDeveloperApi.Stub.asInterface(Robolectric.setupService(MelderelDeveloperService.class).onBind(new Intent()));
        assertEquals(1, api.isDeveloperApiSupported(1));
        assertEquals(0, api.isDeveloperApiSupported(2));
        assertEquals(0, api.isUserLogin(1));
        Bundle update = api.getAppUpdateState(1, "ir.rentavik.khastegari");
        assertEquals(1, update.getLong("installedVersion"));
        assertFalse(update.getBoolean("updateAvailable"));
        Intent login = api.getLoginIntent(1).getParcelable("intent");
        assertEquals("com.jaldatia.bazaar", login.getPackage());
    }
}
