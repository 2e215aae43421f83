/*
 * Show listener with empty open, close, reward and error methods, so a subclass overrides only the
 * events it needs.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public abstract class AdShowListener implements NoProguard {
    public void onOpened(TapsellPlusAdModel tapsellAd) {
    }

    public void onClosed(TapsellPlusAdModel tapsellAd) {
    }

    public void onRewarded(TapsellPlusAdModel tapsellAd) {
    }

    public void onError(TapsellPlusErrorModel tapsellError) {
    }
}
