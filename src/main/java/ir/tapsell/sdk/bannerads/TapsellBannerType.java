/*
 * Fixed banner sizes in dp; TapsellBannerView turns them into pixels and sends the constant's name
 * as the banner type.
 */
package ir.tapsell.sdk.bannerads;

/**
 * The standard banner sizes, in dp.
 */
public enum TapsellBannerType {
    BANNER_320x50(320, 50), BANNER_320x100(320, 100), BANNER_250x250(250, 250), BANNER_300x250(300, 250),
    BANNER_468x60(468, 60), BANNER_728x90(728, 90);

    public final int width, height;

    TapsellBannerType(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
