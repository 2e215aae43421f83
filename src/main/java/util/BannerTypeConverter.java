package util;

import com.google.android.gms.ads.AdSize;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerType;

/**
 * Turns a banner size into the form each network names it by: Unity's number, Tapsell's banner
 * type, AdMob's size. A size a network lacks gives null.
 */
public class BannerTypeConverter {

    // Unity sends the position of the size in TapsellPlusBannerType, counted from 1.
    public static TapsellPlusBannerType fromValue(int value) {
        TapsellPlusBannerType[] types = TapsellPlusBannerType.values();
        return value >= 1 && value <= types.length ? types[value - 1] : null;
    }

    public static TapsellBannerType toTapsellBannerType(TapsellPlusBannerType type) {
        if (type == null) return null;
        switch (type) {
            case BANNER_320x50: return TapsellBannerType.BANNER_320x50;
            case BANNER_320x100: return TapsellBannerType.BANNER_320x100;
            case BANNER_250x250: return TapsellBannerType.BANNER_250x250;
            case BANNER_300x250: return TapsellBannerType.BANNER_300x250;
            case BANNER_468x60: return TapsellBannerType.BANNER_468x60;
            case BANNER_728x90: return TapsellBannerType.BANNER_728x90;
            default: return null;
        }
    }

    public static AdSize toAdMobAdSize(TapsellPlusBannerType type) {
        if (type == null) return null;
        switch (type) {
            case BANNER_320x50: return AdSize.BANNER;
            case BANNER_320x100: return AdSize.LARGE_BANNER;
            case BANNER_300x250: return AdSize.MEDIUM_RECTANGLE;
            case BANNER_468x60: return AdSize.FULL_BANNER;
            case BANNER_728x90: return AdSize.LEADERBOARD;
            case BANNER_160x600: return AdSize.WIDE_SKYSCRAPER;
            default: return null;
        }
    }
}
