package ir.tapsell.sdk;

import ir.tapsell.sdk.network.remote.WebServices;

/**
 * The start of a zone's suggestion url, to which the encoded parameters are appended.
 */
public class UrlPrefixBuilder {

    public static String buildBaseUrl(String zoneId) {
        return WebServices.serverUrl() + "sdk/suggestions/direct?zoneId=" + zoneId + "&";
    }
}
