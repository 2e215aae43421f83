package ir.tapsell.plus.model.show;

import adnetwork.AdNetworkModel;
import ir.tapsell.plus.model.AdNetworkError;

/**
 * How one network's adapter reports the events of a show.
 */
public interface AdNetworksShowCallback {
    void onOpened(AdNetworkModel model);

    void onClosed(AdNetworkModel model);

    void onRewarded(AdNetworkModel model);

    void onError(AdNetworkError error);
}
