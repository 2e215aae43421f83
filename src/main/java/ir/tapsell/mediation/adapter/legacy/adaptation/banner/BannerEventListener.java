/*
 * Relays banner-view events from the Tapsell SDK to the mediation layer by posting one task per
 * event through Dispatcher. Every posted task carries the mediation request id. The error, no-ad,
 * no-network and fill tasks also get the adapter listener, while a click goes to the banner
 * adapter instead.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.banner;

import adapter.AdapterListener;

import legacy.BannerAdClickedTask;
import legacy.BannerAdErrorTask;
import legacy.BannerAdapter;
import legacy.BannerNoAdTask;
import legacy.BannerNoNetworkTask;
import legacy.BannerRequestFilledTask;

import kotlin.jvm.internal.Intrinsics;

import component.Dispatcher;

import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;

public final class BannerEventListener implements TapsellBannerViewEventListener {
    final AdapterListener listener;
    final String mediationRequestId;
    final BannerAdapter adapter;
    /**
     * The banner view is held only so it can be passed on when the request fills.
     */
    final TapsellBannerView view;

    public BannerEventListener(
        final AdapterListener listener,
        final String mediationRequestId,
        final BannerAdapter adapter,
        final TapsellBannerView view
    ) {
        this.listener = listener;
        this.mediationRequestId = mediationRequestId;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAdClicked() {
        Dispatcher.post(new BannerAdClickedTask(adapter, mediationRequestId));
    }

    @Override
    public void onError(final String message) {
        // A null message throws here, before any error task is built.
        Intrinsics.checkNotNullParameter(message, "message");
        Dispatcher.post(new BannerAdErrorTask(listener, mediationRequestId, message));
    }

    @Override
    public void onHideBannerView() {
    }

    @Override
    public void onNoAdAvailable() {
        Dispatcher.post(new BannerNoAdTask(listener, mediationRequestId));
    }

    @Override
    public void onNoNetwork() {
        Dispatcher.post(new BannerNoNetworkTask(listener, mediationRequestId));
    }

    @Override
    public void onRequestFilled() {
        // Only the fill task receives all four constructor values: listener, request id, adapter
        // and the loaded view.
        Dispatcher.post(new BannerRequestFilledTask(listener, mediationRequestId, adapter, view));
    }
}
