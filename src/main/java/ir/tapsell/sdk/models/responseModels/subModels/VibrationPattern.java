package ir.tapsell.sdk.models.responseModels.subModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A vibration a video ad plays once its playback reaches the given second: off and on times in ms.
 */
public class VibrationPattern implements Serializable {
    @SerializedName("vibrationStartMomentInSeconds")
    private int vibrationStartMomentInSeconds;
    @SerializedName("pattern")
    private List<Long> pattern;

    public int getVibrationStartMomentInSeconds() {
        return vibrationStartMomentInSeconds;
    }

    public List<Long> getPattern() {
        return pattern;
    }
}
