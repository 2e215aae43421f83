/*
 * Bridges consent requests to network adapters: onRequestConsent forwards the activity and consent
 * flag unchanged to setUserConsent, which each subclass implements.
 */
package ir.tapsell.mediation.gdpr;

import adapters.NetworkAdapter;

import android.app.Activity;

import gdpr.GdprManager;

public abstract class AdapterGdprManager<T extends NetworkAdapter> implements GdprManager {

    @Override
    public void onRequestConsent( Activity activity,
                                  boolean userConsent) {
        setUserConsent(activity, userConsent);
    }

    public abstract void setUserConsent( Activity activity, boolean isUserConsent);

}
