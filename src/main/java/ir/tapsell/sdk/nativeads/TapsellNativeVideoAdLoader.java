/*
 * Turns a native video suggestion into a TapsellNativeVideoAd. The Builder collects layout ids,
 * view ids and video options, create ties them to an activity and a model, and loadAd inflates and
 * fills the view. Views are looked up by id and filled only when found with the expected type, so
 * a template may leave any of them out. The video options are copied onto the model before the
 * listener gets the ad, and the ad reads them when it is placed.
 */
package ir.tapsell.sdk.nativeads;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeVideoAdModel;
import ir.tapsell.sdk.models.wrappers.NativeVideoCreativeWrapper;

/**
 * Builds a native video ad's view from the app's template: the content template, or the app
 * installation one for an app ad; texts, logo, rating and the video go into the given ids.
 */
public class TapsellNativeVideoAdLoader {
    private final Builder builder;
    private final Activity activity;
    private final TapsellNativeVideoAdModel model;

    private TapsellNativeVideoAdLoader(Builder builder, Activity activity, TapsellNativeVideoAdModel model) {
        this.builder = builder;
        this.activity = activity;
        this.model = model;
    }

    public void loadAd(TapsellNativeVideoAdLoadListener listener) {
        NativeVideoAdSuggestion suggestion = model.getAdSuggestion();
        // A missing suggestion or creative is reported as no ad, not as an error.
        if (suggestion == null || suggestion.getCreative() == null) {
            listener.onNoAdAvailable();
            return;
        }
        NativeVideoCreativeWrapper creative = suggestion.getCreative();
        // For example, an app installation suggestion inflates appInstallationViewTemplate, and
        // any other suggestion inflates contentViewTemplate.
        int template = suggestion.isAppInstallation() ? builder.appInstallationViewTemplate : builder.contentViewTemplate;
        // Inflated with no parent, so the template root's layout_ attributes are ignored.
        View view = LayoutInflater.from(activity).inflate(template, null);
        setText(view, builder.titleId, creative.title);
        setText(view, builder.descriptionId, creative.description);
        setText(view, builder.ctaButtonId, creative.callToActionText);
        View logo = view.findViewById(builder.logoId);
        // The logo is loaded only into an ImageView, and only when the creative has a logo url.
        if (logo instanceof android.widget.ImageView && creative.logoUrl != null) NativeImageLoader.loadImage((android.widget.ImageView) logo, creative.logoUrl, null, false);
        View rating = view.findViewById(builder.ratingId);
        // The rating is set only on a RateStarView, and only when the creative has a rate.
        if (rating instanceof ir.tapsell.sdk.nativeads.views.RateStarView && creative.getRate() != null)
            ((ir.tapsell.sdk.nativeads.views.RateStarView) rating).setRate(creative.getRate());
        View video = view.findViewById(builder.videoId);
        // A missing or non-VideoView video slot yields null, which TapsellNativeVideoAd treats as
        // no video: no completion report and no start.
        VideoView videoView = video instanceof VideoView ? (VideoView) video : null;
        if (videoView != null && creative.videoUrl != null) videoView.setVideoURI(Uri.parse(creative.videoUrl));
        model.setAutoStartVideo(builder.autoStartVideo);
        model.setMuteVideo(builder.muteVideo);
        model.setMuteVideoBtnEnabled(builder.muteVideoBtnEnabled);
        model.setFullScreenBtnEnabled(builder.fullscreenBtnEnabled);
        View clickable = view.findViewById(builder.clickableViewId);
        // The clickable view falls back to the CTA button when the template has no view with
        // clickableViewId. If both are missing, clicks are not wired.
        listener.onRequestFilled(new TapsellNativeVideoAd(view, videoView, clickable != null ? clickable : view.findViewById(builder.ctaButtonId), model));
    }

    /**
     * Skips ids that are absent or not text views, since instanceof is false for null.
     */
    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    /**
     * Unset ids and flags keep Java defaults: zero for ids and false for options.
     */
    public static class Builder {
        private int contentViewTemplate, appInstallationViewTemplate, clickableViewId, ctaButtonId, descriptionId, logoId, ratingId,
                sponsoredId, titleId, videoId;
        private boolean autoStartVideo, fullscreenBtnEnabled, muteVideoBtnEnabled, muteVideo;

        public Builder setContentViewTemplate(int value) { contentViewTemplate = value; return this; }
        public Builder setAppInstallationViewTemplate(int value) { appInstallationViewTemplate = value; return this; }
        public Builder setAutoStartVideoOnScreenEnabled(boolean value) { autoStartVideo = value; return this; }
        public Builder setFullscreenBtnEnabled(boolean value) { fullscreenBtnEnabled = value; return this; }
        public Builder setMuteVideoBtnEnabled(boolean value) { muteVideoBtnEnabled = value; return this; }
        public Builder setMuteVideo(boolean value) { muteVideo = value; return this; }
        public Builder setClickableViewId(int value) { clickableViewId = value; return this; }
        public Builder setCTAButtonId(int value) { ctaButtonId = value; return this; }
        public Builder setDescriptionId(int value) { descriptionId = value; return this; }
        public Builder setLogoId(int value) { logoId = value; return this; }
        public Builder setRatingId(int value) { ratingId = value; return this; }
        public Builder setSponsoredId(int value) { sponsoredId = value; return this; }
        public Builder setTitleId(int value) { titleId = value; return this; }
        public Builder setVideoId(int value) { videoId = value; return this; }

        public TapsellNativeVideoAdLoader create(Activity activity, TapsellNativeVideoAdModel model) {
            return new TapsellNativeVideoAdLoader(this, activity, model);
        }
    }
}
