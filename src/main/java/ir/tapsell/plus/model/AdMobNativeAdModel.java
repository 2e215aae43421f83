package ir.tapsell.plus.model;

/**
 * A native zone that the host must fill from AdMob itself.
 */
public class AdMobNativeAdModel extends TapsellPlusAdModel {

    public AdMobNativeAdModel(String responseId, String zoneId) {
        super(responseId, zoneId);
    }
}
