package ir.tapsell.plus;

import android.content.Context;

import ir.tapsell.plus.adNetworks.tapsell.TapsellAdNetwork;
import router.AdRouter;

/**
 * Sets up the ad networks once the app id is known: the Tapsell network serves every zone.
 */
public class DiscoveryCallbackAdapter {
    private static boolean started;

    public static synchronized void init(Context context, String appId) {
        if (!started) {
            started = true;
            AdRouter.registerAdNetwork(new TapsellAdNetwork(context));
        }
    }
}
