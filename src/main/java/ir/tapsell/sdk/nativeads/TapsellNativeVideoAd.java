/*
 * Wraps the view that TapsellNativeVideoAdLoader built, together with its model. Placing it with
 * addToParentView marks the show, wires the click and completion reports, and may start the video.
 * The lambdas read the showListener field when an event happens, so a listener set after placing
 * still receives clicks and the end.
 */
package ir.tapsell.sdk.nativeads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import ir.tapsell.sdk.models.tapsellModel.TapsellNativeVideoAdModel;

/**
 * A native video ad's bound view: added to a parent it counts as shown, starts its video when
 * asked to, and tells its listener of clicks and of the video's end.
 */
public class TapsellNativeVideoAd {
    private final View view;
    private final VideoView videoView;
    private final View clickableView;
    private final TapsellNativeVideoAdModel model;
    private TapsellNativeVideoAdShowListener showListener;

    TapsellNativeVideoAd(View view, VideoView videoView, View clickableView, TapsellNativeVideoAdModel model) {
        this.view = view;
        this.videoView = videoView;
        this.clickableView = clickableView;
        this.model = model;
    }

    public void setShowListener(TapsellNativeVideoAdShowListener showListener) {
        this.showListener = showListener;
    }

    public void addToParentView(ViewGroup parent) {
        // Clears the parent first, so it holds only this ad's view.
        parent.removeAllViews();
        parent.addView(view);
        // Taken now and captured by the completion callback, which reports this id.
        String adId = model.getAdSuggestion().getSuggestionId().toString();
        // Each call marks doing and sets shownOnce again, so adding the ad twice repeats these
        // steps.
        model.getAdSuggestion().reportAdIsDoing();
        model.setShownOnce(true);
        if (clickableView != null) clickableView.setOnClickListener(v -> {
            model.getAdSuggestion().reportAdIsClick();
            if (showListener != null) showListener.onAdClicked();
        });
        if (videoView != null) {
            videoView.setOnCompletionListener(player -> {
                model.getAdSuggestion().reportAdIsDone();
                if (showListener != null) showListener.onAdFinished(adId);
            });
            if (model.isAutoStartVideo()) {
                videoView.start();
                model.setVideoStarted(true);
            }
        }
    }
}
