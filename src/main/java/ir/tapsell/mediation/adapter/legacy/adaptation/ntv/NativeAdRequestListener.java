/*
 * Receives the outcome of a Tapsell native-ad request and forwards it as a task through
 * Dispatcher. A fill posts a task carrying the native adapter, mediation request id, original ad
 * request, the new ad id and the listener. An error posts a task with just the listener, request
 * id and message.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import adapter.AdapterListener;
import adapter.AdRequest;

import legacy.NativeAdapter;
import legacy.NativeRequestErrorTask;
import legacy.NativeRequestFilledTask;

import kotlin.jvm.internal.Intrinsics;

import component.Dispatcher;

import ir.tapsell.sdk.TapsellAdRequestListener;

public final class NativeAdRequestListener extends TapsellAdRequestListener {
    final AdapterListener listener;
    final NativeAdapter adapter;
    final String mediationRequestId;
    final AdRequest request;

    /**
     * The parameter order differs from the field order, with the listener last; callers must pass
     * arguments in this order.
     */
    public NativeAdRequestListener(
        final NativeAdapter adapter,
        final String mediationRequestId,
        final AdRequest request,
        final AdapterListener listener
    ) {
        super();
        this.listener = listener;
        this.adapter = adapter;
        this.mediationRequestId = mediationRequestId;
        this.request = request;
    }

    @Override
    public void onAdAvailable(final String adId) {
        // A null ad id throws before anything is posted, so a filled task never carries a null id.
        Intrinsics.checkNotNullParameter(adId, "adId");
        Dispatcher.post(
            new
                NativeRequestFilledTask(
                adapter,
                mediationRequestId,
                request,
                adId,
                listener
            )
        );
    }

    @Override
    public void onError(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Like the fill path, this rejects a null message by throwing before posting.
        Dispatcher.post(new NativeRequestErrorTask(listener, mediationRequestId, message));
    }
}
