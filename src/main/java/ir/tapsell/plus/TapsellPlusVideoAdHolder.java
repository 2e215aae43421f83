/*
 * Carries the settings a video native ad is rendered with: the container to draw into, the view
 * ids inside the ad layout for each ad part, the two layout templates, and the video playback
 * flags. Instances come from the nested Builder, which starts every field at an SDK default and
 * passes all fifteen values to the package-private constructor in build(). After that, the
 * holder's own chained setters can still change any field. Nothing here validates ids or inflates
 * views; values are only stored for code that reads them through the getters.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

public class TapsellPlusVideoAdHolder implements NoProguard {

    /**
     * Parent view the ad is shown in. It is null when the Builder's setAdContainer was never
     * called, because that Builder field has no default.
     */
    private ViewGroup adContainer;
    /**
     * View ids looked up inside the inflated template for each ad part. The Builder defaults them
     * to ids in ir.tapsell.sdk.R.
     */
    private int titleId;
    private int descriptionId;
    private int videoId;
    private int logoId;
    private int ctaId;
    private int sponsoredId;
    private int ratingId;
    /**
     * Unlike the other ids, this one stays 0 unless setClickableId is called on the Builder or the
     * holder.
     */
    private int clickableId;
    /**
     * Layout resource ids, one for content ads and one for app-installation ads. The Builder
     * defaults them to layouts in this package's R.
     */
    private int contentViewTemplate;
    private int appInstallationViewTemplate;
    /**
     * Playback flags copied from the Builder at build time and read back through the is-getters.
     */
    private boolean autoStartVideo;
    private boolean fullscreenBtnEnabled;
    private boolean muteVideoBtnEnabled;
    private boolean muteVideo;

    /**
     * Package-private, so outside callers go through Builder. The argument order must match the
     * build() call exactly: many neighbouring parameters share the int or boolean type, so a swap
     * would still compile.
     */
    TapsellPlusVideoAdHolder(ViewGroup adContainer, int titleId, int descriptionId, int videoId, int logoId,
                             int ctaId, int sponsoredId, int ratingId, int clickableId,
                             int contentViewTemplate, int appInstallationViewTemplate, boolean autoStartVideo,
                             boolean fullscreenBtnEnabled, boolean muteVideoBtnEnabled, boolean muteVideo) {
        this.adContainer = adContainer;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.videoId = videoId;
        this.logoId = logoId;
        this.ctaId = ctaId;
        this.sponsoredId = sponsoredId;
        this.ratingId = ratingId;
        this.clickableId = clickableId;
        this.contentViewTemplate = contentViewTemplate;
        this.appInstallationViewTemplate = appInstallationViewTemplate;
        this.autoStartVideo = autoStartVideo;
        this.fullscreenBtnEnabled = fullscreenBtnEnabled;
        this.muteVideoBtnEnabled = muteVideoBtnEnabled;
        this.muteVideo = muteVideo;
    }

    /**
     * Getters return the stored values unchanged and apply no defaults, so a holder built without
     * a container returns null here.
     */
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public int getAppInstallationViewTemplate() {
        return appInstallationViewTemplate;
    }

    public int getClickableId() {
        return clickableId;
    }

    public int getContentViewTemplate() {
        return contentViewTemplate;
    }

    public int getCtaId() {
        return ctaId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public int getLogoId() {
        return logoId;
    }

    public int getRatingId() {
        return ratingId;
    }

    public int getSponsoredId() {
        return sponsoredId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean isAutoStartVideo() {
        return autoStartVideo;
    }

    public boolean isFullscreenBtnEnabled() {
        return fullscreenBtnEnabled;
    }

    public boolean isMuteVideo() {
        return muteVideo;
    }

    public boolean isMuteVideoBtnEnabled() {
        return muteVideoBtnEnabled;
    }

    /**
     * Each setter overwrites one field and returns this, so changes can be chained even after
     * build(). The holder stays mutable, and every reference to it sees the change.
     */
    public TapsellPlusVideoAdHolder setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        return this;
    }

    public TapsellPlusVideoAdHolder setAppInstallationViewTemplate(int appInstallationViewTemplate) {
        this.appInstallationViewTemplate = appInstallationViewTemplate;
        return this;
    }

    public TapsellPlusVideoAdHolder setAutoStartVideo(boolean autoStartVideo) {
        this.autoStartVideo = autoStartVideo;
        return this;
    }

    public TapsellPlusVideoAdHolder setClickableId(int clickableId) {
        this.clickableId = clickableId;
        return this;
    }

    public TapsellPlusVideoAdHolder setContentViewTemplate(int contentViewTemplate) {
        this.contentViewTemplate = contentViewTemplate;
        return this;
    }

    public TapsellPlusVideoAdHolder setCtaId(int ctaId) {
        this.ctaId = ctaId;
        return this;
    }

    public TapsellPlusVideoAdHolder setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
        return this;
    }

    public TapsellPlusVideoAdHolder setFullscreenBtnEnabled(boolean fullscreenBtnEnabled) {
        this.fullscreenBtnEnabled = fullscreenBtnEnabled;
        return this;
    }

    public TapsellPlusVideoAdHolder setLogoId(int logoId) {
        this.logoId = logoId;
        return this;
    }

    public TapsellPlusVideoAdHolder setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
        return this;
    }

    public TapsellPlusVideoAdHolder setMuteVideoBtnEnabled(boolean muteVideoBtnEnabled) {
        this.muteVideoBtnEnabled = muteVideoBtnEnabled;
        return this;
    }

    public TapsellPlusVideoAdHolder setRatingId(int ratingId) {
        this.ratingId = ratingId;
        return this;
    }

    public TapsellPlusVideoAdHolder setSponsoredId(int sponsoredId) {
        this.sponsoredId = sponsoredId;
        return this;
    }

    public TapsellPlusVideoAdHolder setTitleId(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public TapsellPlusVideoAdHolder setVideoId(int videoId) {
        this.videoId = videoId;
        return this;
    }

    /**
     * Collects settings on top of defaults; build() then copies them into a new holder. Calling
     * build() twice gives two independent holders, except that both share the same ViewGroup
     * reference.
     */
    public static class Builder implements NoProguard {

        private ViewGroup adContainer;
        private int titleId = ir.tapsell.sdk.R.id.tapsell_nativead_title;
        private int descriptionId = ir.tapsell.sdk.R.id.tapsell_nativead_description;
        private int videoId = ir.tapsell.sdk.R.id.tapsell_nativead_video;
        private int logoId = ir.tapsell.sdk.R.id.tapsell_nativead_logo;
        private int ctaId = ir.tapsell.sdk.R.id.tapsell_nativead_cta;
        private int sponsoredId = ir.tapsell.sdk.R.id.tapsell_nativead_sponsored;
        private int ratingId = ir.tapsell.sdk.R.id.tapsell_nativead_rating;
        private int clickableId = 0;
        private int contentViewTemplate = R.layout.tapsell_content_video_ad_template;
        private int appInstallationViewTemplate = R.layout.tapsell_app_installation_video_ad_template;
        /**
         * Defaults: the video starts by itself, both the fullscreen and mute buttons are enabled,
         * and sound is on, since muteVideo starts false.
         */
        private boolean autoStartVideo = true;
        private boolean fullscreenBtnEnabled = true;
        private boolean muteVideoBtnEnabled = true;
        private boolean muteVideo = false;

        /**
         * Takes a snapshot of the builder's current values. Later builder setter calls do not
         * reach a holder already built, because the ints and booleans are copied.
         */
        public TapsellPlusVideoAdHolder build() {
            return new TapsellPlusVideoAdHolder(adContainer, titleId, descriptionId, videoId, logoId,
                    ctaId, sponsoredId, ratingId, clickableId, contentViewTemplate, appInstallationViewTemplate,
                    autoStartVideo, fullscreenBtnEnabled, muteVideoBtnEnabled, muteVideo);
        }

        /**
         * Each Builder setter replaces one value and returns the same Builder for chaining. None
         * checks its argument, so any int, including 0 or an unrelated resource id, is stored as
         * given.
         */
        public Builder setAdContainer(ViewGroup adContainer) {
            this.adContainer = adContainer;
            return this;
        }

        public Builder setAppInstallationViewTemplate(int appInstallationViewTemplate) {
            this.appInstallationViewTemplate = appInstallationViewTemplate;
            return this;
        }

        public Builder setAutoStartVideo(boolean autoStartVideo) {
            this.autoStartVideo = autoStartVideo;
            return this;
        }

        public Builder setClickableId(int clickableId) {
            this.clickableId = clickableId;
            return this;
        }

        public Builder setContentViewTemplate(int contentViewTemplate) {
            this.contentViewTemplate = contentViewTemplate;
            return this;
        }

        public Builder setCtaId(int ctaId) {
            this.ctaId = ctaId;
            return this;
        }

        public Builder setDescriptionId(int descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }

        public Builder setFullscreenBtnEnabled(boolean fullscreenBtnEnabled) {
            this.fullscreenBtnEnabled = fullscreenBtnEnabled;
            return this;
        }

        public Builder setLogoId(int logoId) {
            this.logoId = logoId;
            return this;
        }

        public Builder setMuteVideo(boolean muteVideo) {
            this.muteVideo = muteVideo;
            return this;
        }

        public Builder setMuteVideoBtnEnabled(boolean muteVideoBtnEnabled) {
            this.muteVideoBtnEnabled = muteVideoBtnEnabled;
            return this;
        }

        public Builder setRatingId(int ratingId) {
            this.ratingId = ratingId;
            return this;
        }

        public Builder setSponsoredId(int sponsoredId) {
            this.sponsoredId = sponsoredId;
            return this;
        }

        public Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setVideoId(int videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
