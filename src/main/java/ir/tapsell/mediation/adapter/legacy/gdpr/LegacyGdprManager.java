/*
 * Passes the user's GDPR consent choice on to the Tapsell SDK, logging the value under the
 * adapter's GDPR tag first.
 */
package ir.tapsell.mediation.adapter.legacy.gdpr;

import legacy.LegacyGdprConsentType;
import legacy.LegacyGdprLogTag;

import logging.AdapterLogger;

import android.app.Activity;

import ir.tapsell.mediation.gdpr.AdapterGdprManager;
import ir.tapsell.sdk.Tapsell;

public final class LegacyGdprManager extends AdapterGdprManager<LegacyGdprConsentType> {
    @Override
    public void setUserConsent(final Activity activity, final boolean consent) {
        // The log entry is written before the SDK call, so the value is recorded even if that call
        // throws.
        AdapterLogger.instance.debug(LegacyGdprLogTag.TAG, "setUserConsent: " + consent);
        Tapsell.setGDPRConsent(consent);
    }
}
