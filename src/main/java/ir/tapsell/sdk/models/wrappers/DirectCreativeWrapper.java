package ir.tapsell.sdk.models.wrappers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ir.tapsell.sdk.models.AdTypeEnum;

/**
 * A full-screen ad's content: its kind, the page to show, and how long it runs before it counts as
 * watched.
 */
public class DirectCreativeWrapper implements Serializable {
    @SerializedName("ctaType")
    private AdTypeEnum ctaType;
    @SerializedName("url")
    public String url;
    @SerializedName("durationSeconds")
    public int durationSeconds;

    public AdTypeEnum getCtaType() {
        return ctaType;
    }

    // The full-screen screen shows a page for a time; a creative without a page cannot be shown.
    public boolean isSupported() {
        return url != null;
    }
}
