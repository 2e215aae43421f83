/*
 * Ad request callback whose response and error methods do nothing unless a subclass overrides
 * them.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

@SuppressWarnings("unused")
public abstract class AdRequestCallback implements NoProguard {
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
