package ir.tapsell.sdk.models.responseModels.subModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * From which percent of a video ad's playback its skip button shows; none keeps it hidden.
 */
public class SkipStartPercentage implements Serializable {
    @SerializedName("skipStartPercentage")
    private Integer skipStartPercentage;

    public Integer getSkipStartPercentage() {
        return skipStartPercentage;
    }
}
