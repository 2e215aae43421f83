/*
 * Stand-in for the store app's sign-in service, the host of InAppBazaarAuth (the store is not
 * here). It answers with the id of the last account that the device's AccountManager holds, under
 * "accountId" (null when there is none).
 */
package com.jaldatia.bazaar.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class BazaarAuthService extends Service {
    private final InAppBazaarAuth.Stub binder = new InAppBazaarAuth.Stub() {
        {
            // the store runs in its own process: callers get a Proxy, as they would there
            attachInterface(null, null);
        }

        public Bundle getLastAccountId(String packageName) {
            Account[] accounts = AccountManager.get(BazaarAuthService.this).getAccounts();
            Bundle bundle = new Bundle();
            bundle.putString("accountId", accounts.length > 0 ? accounts[accounts.length - 1].name : null);
            return bundle;
        }
    };

    public IBinder onBind(Intent intent) {
        return binder;
    }
}
