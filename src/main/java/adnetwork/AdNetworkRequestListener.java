package adnetwork;

import ir.tapsell.plus.model.AdNetworkError;

/**
 * How one network's adapter reports the end of a request.
 */
public interface AdNetworkRequestListener {
    void onResponse(AdNetworkResponse response);

    void onError(AdNetworkError error);
}
