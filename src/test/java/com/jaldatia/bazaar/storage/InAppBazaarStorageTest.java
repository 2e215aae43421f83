/*
 * Binds BazaarStorageService, saves a value under a key through the InAppBazaarStorage interface
 * and expects getSavedData to return a Bundle holding the same string under the same key.
 */
package com.jaldatia.bazaar.storage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppBazaarStorageTest {
    @Test
    public void aSavedValueIsReadBackThroughTheProxy() throws Exception {
        InAppBazaarStorage storage = InAppBazaarStorage.Stub.asInterface(Robolectric.setupService(BazaarStorageService.class).onBind(new Intent()));
        storage.saveData("cozakh", "MTUw");
        assertEquals("MTUw", storage.getSavedData("cozakh").getString("cozakh"));
    }
}
