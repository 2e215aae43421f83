package ir.tapsell.plus;

/**
 * Describes the possible banner types you can use to request a standard banner
 */
@SuppressWarnings({"unused", "SpellCheckingInspection"})
public enum TapsellPlusBannerType implements NoProguard {

    /**
     * 320x50 standard banner
     */
    BANNER_320x50,
    /**
     * 320x90 standard banner
     */
    BANNER_320x90,
    /**
     * 320x100 standard banner
     */
    BANNER_320x100,
    /**
     * 250x250 standard banner
     */
    BANNER_250x250,
    /**
     * 300x250 standard banner
     */
    BANNER_300x250,
    /**
     * 468x60 standard banner
     */
    BANNER_468x60,
    /**
     * 728x90 standard banner
     */
    BANNER_728x90,
    /**
     * 160x600 standard banner
     */
    BANNER_160x600

}
