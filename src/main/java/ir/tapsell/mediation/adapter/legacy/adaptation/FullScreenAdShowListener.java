/*
 * Translates the Tapsell SDK's show-lifecycle callbacks for a full-screen ad into tasks posted
 * through Dispatcher, one task per callback. Every task gets the show listener. Only the close and
 * reward tasks also get the provider, so those two steps can reach the object that supplied the
 * ad. The click, open and error tasks see only the listener.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation;

import legacy.FullScreenAdClickedTask;
import legacy.FullScreenAdClosedTask;
import legacy.FullScreenAdOpenedTask;
import legacy.FullScreenAdProvider;
import legacy.FullScreenAdRewardedTask;
import legacy.FullScreenAdShowErrorTask;

import fullscreen.FullScreenAdContract;

import kotlin.jvm.internal.Intrinsics;

import component.Dispatcher;

import ir.tapsell.sdk.TapsellAdShowListener;

public final class FullScreenAdShowListener extends TapsellAdShowListener {
    final FullScreenAdContract.ShowListener listener;
    final FullScreenAdProvider provider;

    public FullScreenAdShowListener(
        final FullScreenAdContract.ShowListener listener,
        final FullScreenAdProvider provider
    ) {
        super();
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public void onAdClicked() {
        Dispatcher.post(new FullScreenAdClickedTask(listener));
    }

    @Override
    public void onClosed() {
        Dispatcher.post(new FullScreenAdClosedTask(listener, provider));
    }

    @Override
    public void onError(final String message) {
        // Rejects a null error message by throwing before any task is posted, so a show-error task
        // never carries a null message.
        Intrinsics.checkNotNullParameter(message, "message");
        Dispatcher.post(new FullScreenAdShowErrorTask(listener, message));
    }

    @Override
    public void onOpened() {
        Dispatcher.post(new FullScreenAdOpenedTask(listener));
    }

    @Override
    public void onRewarded(final boolean completed) {
        // The completed flag is forwarded unchanged; this callback makes no decision itself about
        // whether a reward is due.
        Dispatcher.post(new FullScreenAdRewardedTask(listener, completed, provider));
    }
}
