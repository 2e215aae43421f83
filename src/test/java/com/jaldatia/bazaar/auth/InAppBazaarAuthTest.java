/*
 * Adds one account of type com.jaldatia.bazaar to Robolectric's AccountManager, binds
 * BazaarAuthService and calls it through InAppBazaarAuth.Stub.asInterface. getLastAccountId, given
 * the game's own package name, is expected to return that account's name under accountId in the
 * Bundle.
 */
package com.jaldatia.bazaar.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppBazaarAuthTest {
    @Test
    public void lastAccountIdComesBackThroughTheProxy() throws Exception {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("player@store", "com.jaldatia.bazaar"));
        InAppBazaarAuth auth = InAppBazaarAuth.Stub.asInterface(Robolectric.setupService(BazaarAuthService.class).onBind(new Intent()));
        assertEquals("player@store", auth.getLastAccountId("ir.rentavik.khastegari").getString("accountId"));
    }
}
