/*
 * Static entry points that check their arguments, wrap each ad call in a command object and hand
 * it to Dispatcher.post. Request calls need a non-null requestId and a zone id that ZoneValidator
 * accepts. Show and destroy calls need a non-null adId, and setUserConsent is posted without
 * checks. A failed check logs an error and drops the call without throwing, so the caller's only
 * signal is the log.
 */
package ir.tapsell.mediation;

import component.Dispatcher;

import android.util.Log;

import validation.ZoneValidator;

import ir.tapsell.mediation.core.LogTag;

import common.DestroyBannerAd;
import common.DestroyNativeAd;
import common.RequestAppOpenAd;
import common.RequestBannerAd;
import common.RequestInterstitialAd;
import common.RequestMultipleNativeAds;
import common.RequestNativeAd;
import common.RequestRewardedAd;
import common.SetUserConsent;
import common.ShowAppOpenAd;
import common.ShowBannerAd;
import common.ShowInterstitialAd;
import common.ShowNativeAd;
import common.ShowRewardedAd;

public class Tapsell {
    public static void destroyBannerAd(String adId) {
        if (adId != null) {
            Dispatcher.post(new DestroyBannerAd(adId));
        } else {
            logInvalidParameters("banner ad destroy");
        }
    }

    public static void destroyNativeAd(String adId) {
        if (adId != null) {
            Dispatcher.post(new DestroyNativeAd(adId));
        } else {
            logInvalidParameters("native ad destroy");
        }
    }

    public static void requestAppOpenAd(String requestId, String zoneId) {
        // The && short-circuits: a null requestId skips zone validation and logs only the
        // parameters error, while a non-null requestId with a bad zone logs two errors, the zone
        // one first. Note that the command constructors take zoneId before requestId, the reverse
        // of this method's parameter order.
        if (requestId != null && isValidZoneId(zoneId)) {
            Dispatcher.post(new RequestAppOpenAd(zoneId, requestId));
        } else {
            logInvalidParameters("app open ad request");
        }
    }

    public static void requestBannerAd(String requestId, String zoneId, int size) {
        if (requestId != null && isValidZoneId(zoneId)) {
            // size is passed through unchecked, so any int reaches the RequestBannerAd command.
            Dispatcher.post(new RequestBannerAd(zoneId, size, requestId));
        } else {
            logInvalidParameters("banner ad request");
        }
    }

    public static void requestInterstitialAd(String requestId, String zoneId) {
        if (requestId != null && isValidZoneId(zoneId)) {
            Dispatcher.post(new RequestInterstitialAd(zoneId, requestId));
        } else {
            logInvalidParameters("interstitial ad request");
        }
    }

    public static void requestMultipleNativeAds(String requestId, String zoneId, int count) {
        // count must be at least 2: a count of 1, 0 or less is rejected and logged in the same way
        // as a null requestId.
        if (requestId != null && isValidZoneId(zoneId) && count > 1) {
            Dispatcher.post(new RequestMultipleNativeAds(zoneId, count, requestId));
        } else {
            logInvalidParameters("multiple native ads request");
        }
    }

    public static void requestNativeAd(String requestId, String zoneId) {
        if (requestId != null && isValidZoneId(zoneId)) {
            Dispatcher.post(new RequestNativeAd(zoneId, requestId));
        } else {
            logInvalidParameters("native ad request");
        }
    }

    public static void requestRewardedAd(String requestId, String zoneId) {
        if (requestId != null && isValidZoneId(zoneId)) {
            Dispatcher.post(new RequestRewardedAd(zoneId, requestId));
        } else {
            logInvalidParameters("rewarded ad request");
        }
    }

    public static void setUserConsent(boolean consent) {
        // Posted with no check, since a boolean argument can be neither null nor invalid.
        Dispatcher.post(new SetUserConsent(consent));
    }

    public static void showAppOpenAd(String adId) {
        if (adId != null) {
            Dispatcher.post(new ShowAppOpenAd(adId));
        } else {
            logInvalidParameters("app open ad show");
        }
    }

    public static void showBannerAd(String adId, int position) {
        if (adId != null) {
            // position is not validated, and the command takes it before adId.
            Dispatcher.post(new ShowBannerAd(position, adId));
        } else {
            logInvalidParameters("banner ad show");
        }
    }

    public static void showInterstitialAd(String adId) {
        if (adId != null) {
            Dispatcher.post(new ShowInterstitialAd(adId));
        } else {
            logInvalidParameters("interstitial ad show");
        }
    }

    public static void showNativeAd(String adId) {
        if (adId != null) {
            Dispatcher.post(new ShowNativeAd(adId));
        } else {
            logInvalidParameters("native ad show");
        }
    }

    public static void showRewardedAd(String adId) {
        if (adId != null) {
            Dispatcher.post(new ShowRewardedAd(adId));
        } else {
            logInvalidParameters("rewarded ad show");
        }
    }

    /**
     * On rejection, logs the zone id text itself and returns false; the calling method then adds
     * its own parameters log.
     */
    public static boolean isValidZoneId(String zoneId) {
        if (!ZoneValidator.isValid(zoneId)) {
            Log.e(LogTag.get(), "Invalid Zone Id were received for " + zoneId);
            return false;
        }
        return true;
    }

    /**
     * Builds the message from the operation label, e.g. "banner ad show" gives "Invalid parameters
     * were received for banner ad show api. The call will be ignored."
     */
    public static void logInvalidParameters(String operation) {
        Log.e(LogTag.get(), "Invalid parameters were received for " + operation + " api. The call will be ignored.");
    }
}
