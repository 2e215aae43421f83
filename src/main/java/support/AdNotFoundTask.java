package support;

import ir.tapsell.mediation.billboard.BillboardLogTags;

import logging.AdapterLogger;

/**
 * Reports that the ad screen was started for an ad that is not loaded (or is no full-screen ad).
 */
public final class AdNotFoundTask implements Runnable {
    public final String adId;

    public AdNotFoundTask(String adId) {
        this.adId = adId;
    }

    @Override
    public void run() {
        AdapterLogger.instance.error(BillboardLogTags.INSTANCE.tag(), "No fullscreen ad was found with the id " + adId, null);
    }
}
