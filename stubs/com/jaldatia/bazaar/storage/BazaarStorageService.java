/*
 * Stand-in for the store app's cloud-save service, the host of InAppBazaarStorage (the store is
 * not here). It keeps each entry in its own SharedPreferences file and answers with a Bundle that
 * holds the entry under its key.
 */
package com.jaldatia.bazaar.storage;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

public class BazaarStorageService extends Service {
    private final InAppBazaarStorage.Stub binder = new InAppBazaarStorage.Stub() {
        {
            // the store runs in its own process: callers get a Proxy, as they would there
            attachInterface(null, null);
        }

        public Bundle getSavedData(String key) {
            return entry(key, store().getString(key, null));
        }

        public Bundle saveData(String key, String value) {
            store().edit().putString(key, value).commit();
            return entry(key, value);
        }
    };

    private SharedPreferences store() {
        return getSharedPreferences("bazaar_storage", MODE_PRIVATE);
    }

    private static Bundle entry(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public IBinder onBind(Intent intent) {
        return binder;
    }
}
