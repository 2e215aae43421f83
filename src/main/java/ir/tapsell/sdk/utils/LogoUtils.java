package ir.tapsell.sdk.utils;

import ir.tapsell.sdk.network.remote.WebServices;

/**
 * Where the ad network's logo, shown over a video ad, is fetched from: the ad server.
 */
public class LogoUtils {
    public static String getLogoUrl() {
        return WebServices.serverUrl() + "logo.png";
    }
}
