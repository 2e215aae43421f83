package billboard;

import android.content.Context;

import ads.OnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.element.AdElement;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

/**
 * What Unity's native-ad events need: the loaded ads, their elements' click handling and their
 * state notifier.
 */
public final class BillboardAdHandler {
    public final Context context;
    public final AdStateNotifier adStateNotifier;
    public final AdElement adElement;
    public final OnboardAdsHolder adStore;

    public BillboardAdHandler(Context context, AdStateNotifier adStateNotifier, AdElement adElement, OnboardAdsHolder adStore) {
        this.context = context;
        this.adStateNotifier = adStateNotifier;
        this.adElement = adElement;
        this.adStore = adStore;
    }
}
