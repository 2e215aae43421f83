package ir.tapsell.sdk.models.wrappers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.responseModels.subModels.SkipStartPercentage;
import ir.tapsell.sdk.models.responseModels.subModels.VastTrackingData;
import ir.tapsell.sdk.models.responseModels.subModels.VibrationPattern;

/**
 * A full-screen ad's content: its kind, the page to show, and how long it runs before it counts as
 * watched; or, for a video ad, the video with its VAST trackers, skip start and vibrations.
 */
public class DirectCreativeWrapper implements Serializable {
    @SerializedName("ctaType")
    private AdTypeEnum ctaType;
    @SerializedName("url")
    public String url;
    @SerializedName("durationSeconds")
    public int durationSeconds;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("vastTrackingData")
    private VastTrackingData vastTrackingData;
    @SerializedName("skipStartPercentage")
    private SkipStartPercentage skipStartPercentage;
    @SerializedName("vibrationPatterns")
    private List<VibrationPattern> vibrationPatterns;

    public AdTypeEnum getCtaType() {
        return ctaType;
    }

    public VastTrackingData getVastTrackingData() {
        return vastTrackingData;
    }

    public SkipStartPercentage getSkipStartPercentage() {
        return skipStartPercentage;
    }

    public List<VibrationPattern> getVibrationPatterns() {
        return vibrationPatterns;
    }

    // The full-screen screen shows a page for a time or plays a video; a creative with neither cannot be shown.
    public boolean isSupported() {
        return url != null || videoUrl != null;
    }
}
