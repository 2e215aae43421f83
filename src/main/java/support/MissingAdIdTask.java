package support;

import ir.tapsell.mediation.billboard.BillboardLogTags;

import logging.AdapterLogger;

/**
 * Reports that the ad screen was started without the id of the ad to show.
 */
public final class MissingAdIdTask implements Runnable {
    public static final MissingAdIdTask INSTANCE = new MissingAdIdTask();

    private MissingAdIdTask() {
    }

    @Override
    public void run() {
        AdapterLogger.instance.error(BillboardLogTags.INSTANCE.tag(), "Fullscreen ad activity was started without an ad id", null);
    }
}
