/*
 * Stand-in for the store app's developer API service, the host of IMelderelDeveloperApi (the store
 * is not here). It speaks API version 1, has nobody signed in, knows of no newer build than the one
 * installed, and hands out the store's sign-in link.
 */
package com.melderel.api;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

public class MelderelDeveloperService extends Service {
    static final int API_VERSION = 1;

    private final IMelderelDeveloperApi.Stub binder = new IMelderelDeveloperApi.Stub() {
        {
            // the store runs in its own process: callers get a Proxy, as they would there
            attachInterface(null, null);
        }

        public int isDeveloperApiSupported(int version) {
            return version <= API_VERSION ? 1 : 0;
        }

        public int isUserLogin(int version) {
            return 0;
        }

        public Bundle getLoginIntent(int version) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent", new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://login")).setPackage("com.jaldatia.bazaar"));
            return bundle;
        }

        public Bundle getAppUpdateState(int version, String packageName) {
            Bundle bundle = new Bundle();
            try {
                bundle.putLong("installedVersion", getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                bundle.putLong("installedVersion", -1);
            }
            bundle.putBoolean("updateAvailable", false);
            return bundle;
        }
    };

    public IBinder onBind(Intent intent) {
        return binder;
    }
}
