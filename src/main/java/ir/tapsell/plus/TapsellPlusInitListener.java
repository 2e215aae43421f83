package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

/**
 * Interface definition for a listener to receive successful or unsuccessful initialization
 */
@SuppressWarnings({"unused"})
public interface TapsellPlusInitListener extends NoProguard {

    /**
     * Called when initialization has finished successfully.
     */
    void onInitializeSuccess(AdNetworks ads);

    /**
     * Called when initialization has failed.
     */
    void onInitializeFailed(AdNetworks ads, AdNetworkError errorMessages);

}
