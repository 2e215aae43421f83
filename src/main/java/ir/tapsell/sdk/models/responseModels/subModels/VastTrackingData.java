/*
 * Gson fills the url lists from the event keys, while the reported flags carry no SerializedName
 * and start false on a new object. A caller checks isXReported before sending an event's urls and
 * calls setXReported afterwards, so start, the quartiles, complete and skip can each be sent once
 * per object. Replay, mute, unmute and progress have no flag and may be sent every time. The flags
 * are ordinary fields, so they travel with the object when it is serialized.
 */
package ir.tapsell.sdk.models.responseModels.subModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A video ad's VAST tracking urls by event, with flags for the events that are reported once.
 * Progress trackers pair an offset ("HH:MM:SS", "HH:MM:SS.mmm" or "N%") with a url.
 */
public class VastTrackingData implements Serializable {
    @SerializedName("start")
    private List<String> startTrackerUrls;
    @SerializedName("firstQuartile")
    private List<String> firstQuartileTrackerUrls;
    @SerializedName("midpoint")
    private List<String> midpointTrackerUrls;
    @SerializedName("thirdQuartile")
    private List<String> thirdQuartileTrackerUrls;
    @SerializedName("complete")
    private List<String> completeTrackerUrls;
    /**
     * In each pair the first value is the offset and the second the url, for example ("00:00:05",
     * url) or ("50%", url).
     */
    @SerializedName("progress")
    private List<KeyValuePair<String, String>> progressTrackingUrls;
    @SerializedName("replay")
    private List<String> replayTrackerUrls;
    @SerializedName("skip")
    private List<String> skipTrackerUrls;
    @SerializedName("mute")
    private List<String> muteTrackerUrls;
    @SerializedName("unmute")
    private List<String> unmuteTrackerUrls;
    /**
     * These flags are not filled from the server's keys; only the setters below change them.
     */
    private boolean startTrackerReported, firstQuartileTrackerReported, midpointTrackerReported, thirdQuartileTrackerReported;
    private boolean completeTrackerReported, skipTrackerReported;

    public List<String> getStartTrackerUrls() { return startTrackerUrls; }
    public List<String> getFirstQuartileTrackerUrls() { return firstQuartileTrackerUrls; }
    public List<String> getMidpointTrackerUrls() { return midpointTrackerUrls; }
    public List<String> getThirdQuartileTrackerUrls() { return thirdQuartileTrackerUrls; }
    public List<String> getCompleteTrackerUrls() { return completeTrackerUrls; }
    public List<KeyValuePair<String, String>> getProgressTrackingUrls() { return progressTrackingUrls; }
    public List<String> getReplayTrackerUrls() { return replayTrackerUrls; }
    public List<String> getSkipTrackerUrls() { return skipTrackerUrls; }
    public List<String> getMuteTrackerUrls() { return muteTrackerUrls; }
    public List<String> getUnmuteTrackerUrls() { return unmuteTrackerUrls; }

    /**
     * Each is/set pair guards one event's trackers.
     */
    public boolean isStartTrackerReported() { return startTrackerReported; }
    public void setStartTrackerReported(boolean reported) { startTrackerReported = reported; }
    public boolean isFirstQuartileTrackerReported() { return firstQuartileTrackerReported; }
    public void setFirstQuartileTrackerReported(boolean reported) { firstQuartileTrackerReported = reported; }
    public boolean isMidpointTrackerReported() { return midpointTrackerReported; }
    public void setMidpointTrackerReported(boolean reported) { midpointTrackerReported = reported; }
    public boolean isThirdQuartileTrackerReported() { return thirdQuartileTrackerReported; }
    public void setThirdQuartileTrackerReported(boolean reported) { thirdQuartileTrackerReported = reported; }
    public boolean isCompleteTrackerReported() { return completeTrackerReported; }
    public void setCompleteTrackerReported(boolean reported) { completeTrackerReported = reported; }
    public void setSkipTrackerReported(boolean reported) { skipTrackerReported = reported; }
}
