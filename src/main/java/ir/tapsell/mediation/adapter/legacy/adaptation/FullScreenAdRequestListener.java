/*
 * Bridges the Tapsell SDK's ad-request callbacks for full-screen ads into tasks handed to
 * Dispatcher.post, so neither callback does its work inline. The four constructor values are kept
 * and copied into the tasks. A fill sends the ad string together with the zone id, while an error
 * carries only the provider, listener, request id and message.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation;

import adapter.AdapterListener;

import legacy.AdAvailableTask;
import legacy.AdRequestErrorTask;
import legacy.FullScreenAdProvider;

import component.Dispatcher;

import ir.tapsell.sdk.TapsellAdRequestListener;

public final class FullScreenAdRequestListener extends TapsellAdRequestListener {
    final FullScreenAdProvider provider;
    final AdapterListener listener;
    final String mediationRequestId;
    final String zoneId;

    public FullScreenAdRequestListener(
        final FullScreenAdProvider provider,
        final AdapterListener listener,
        final String mediationRequestId,
        final String zoneId
    ) {
        super();
        this.provider = provider;
        this.listener = listener;
        this.mediationRequestId = mediationRequestId;
        this.zoneId = zoneId;
    }

    @Override
    public void onAdAvailable(final String ad) {
        // The ad string is passed on without a null check, unlike the other listeners in this
        // package.
        Dispatcher.post(new AdAvailableTask(ad, provider, listener, mediationRequestId, zoneId));
    }

    @Override
    public void onError(final String error) {
        Dispatcher.post(new AdRequestErrorTask(provider, listener, mediationRequestId, error));
    }
}
