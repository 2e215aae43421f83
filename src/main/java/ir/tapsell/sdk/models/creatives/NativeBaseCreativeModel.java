/*
 * Gson fills each field from the JSON key in its SerializedName, and a key missing from the answer
 * leaves that field null. rate is a boxed Float, so an ad with no rating reads as null rather than
 * 0.
 */
package ir.tapsell.sdk.models.creatives;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A native ad's content: texts, images, the rating of an app ad, the landing url and the trackers.
 */
public class NativeBaseCreativeModel implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("callToActionText")
    public String callToActionText;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("portraitImageUrl")
    public String portraitImageUrl;
    @SerializedName("landscapeImageUrl")
    public String landscapeImageUrl;
    @SerializedName("landingUrl")
    public String landingUrl;
    @SerializedName("rate")
    private Float rate;
    @SerializedName("thirdPartyTrackingUrls")
    private List<String> thirdPartyTrackingUrls;
    /**
     * The tracker getters return the stored lists themselves, so a caller that edits one changes
     * this model's list.
     */
    @SerializedName("doingTrackers")
    private List<String> doingTrackers;
    @SerializedName("doneTrackers")
    private List<String> doneTrackers;

    public Float getRate() {
        return rate;
    }

    public List<String> getThirdPartyTrackingUrls() {
        return thirdPartyTrackingUrls;
    }

    public List<String> getDoingTrackers() {
        return doingTrackers;
    }

    public List<String> getDoneTrackers() {
        return doneTrackers;
    }
}
