/*
 * Pairs a native video suggestion with the playback and control state that callers read and write
 * between uses of the ad. Every setter stores its argument unchanged, with no range or null check.
 * Keeping related flags consistent, such as started versus paused, is therefore left to the
 * callers.
 */
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;

public class TapsellNativeVideoAdModel extends TapsellAdModel<NativeVideoAdSuggestion> {

    /**
     * Starts null and is set only through setAdSuggestion.
     */
    private NativeVideoAdSuggestion adSuggestion;
    private boolean paused = false;
    private boolean videoStarted = false;
    private boolean autoStartVideo = false;
    /**
     * Both control buttons start enabled, while every other flag starts false.
     */
    private boolean fullScreenBtnEnabled = true;
    private boolean muteVideoBtnEnabled = true;
    private boolean muteVideo = false;
    /**
     * Stays false until setShownOnce is called, since nothing in this class sets it.
     */
    private boolean shownOnce = false;
    /**
     * Null until a duration is set, so readers must check for null before unboxing.
     */
    private Integer videoDuration = null;
    /**
     * Starts at 0. setCurrentPercentage accepts any int, so a value such as 150 or -5 is stored as
     * given.
     */
    private int currentPercentage = 0;

    public int getCurrentPercentage() {
        return currentPercentage;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public boolean isAutoStartVideo() {
        return autoStartVideo;
    }

    public boolean isFullScreenBtnEnabled() {
        return fullScreenBtnEnabled;
    }

    public boolean isMuteVideo() {
        return muteVideo;
    }

    public boolean isMuteVideoBtnEnabled() {
        return muteVideoBtnEnabled;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isShownOnce() {
        return shownOnce;
    }

    public boolean isVideoStarted() {
        return videoStarted;
    }

    public void setAutoStartVideo(boolean autoStartVideo) {
        this.autoStartVideo = autoStartVideo;
    }

    public void setCurrentPercentage(int currentPercentage) {
        this.currentPercentage = currentPercentage;
    }

    public void setFullScreenBtnEnabled(boolean fullScreenBtnEnabled) {
        this.fullScreenBtnEnabled = fullScreenBtnEnabled;
    }

    public void setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public void setMuteVideoBtnEnabled(boolean muteVideoBtnEnabled) {
        this.muteVideoBtnEnabled = muteVideoBtnEnabled;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setShownOnce(boolean shownOnce) {
        this.shownOnce = shownOnce;
    }

    public void setVideoDuration(Integer videoDuration) {
        // Passing null returns the duration to its initial null.
        this.videoDuration = videoDuration;
    }

    public void setVideoStarted(boolean videoStarted) {
        this.videoStarted = videoStarted;
    }

    @Override
    public NativeVideoAdSuggestion getAdSuggestion() {
        return adSuggestion;
    }

    @Override
    public void setAdSuggestion(NativeVideoAdSuggestion adSuggestion) {
        this.adSuggestion = adSuggestion;
    }
}
