package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.NoProguard;

/**
 * A native banner's content for the app to draw: its id, texts and image urls.
 */
public class TapsellNativeBanner implements NoProguard {
    public String adId, title, description, iconUrl, callToActionText, portraitImageUrl, landscapeImageUrl;
}
