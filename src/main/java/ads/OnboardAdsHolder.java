package ads;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The billboard ads that are loaded and not yet destroyed, by their id.
 */
public final class OnboardAdsHolder {
    private final ConcurrentHashMap<String, Ad> ads = new ConcurrentHashMap<>();

    public void put(Ad ad) {
        ads.put(ad.getInfo().getId(), ad);
    }

    public Ad getAd(String adId) {
        return ads.get(adId);
    }

    public Ad remove(String adId) {
        return ads.remove(adId);
    }
}
