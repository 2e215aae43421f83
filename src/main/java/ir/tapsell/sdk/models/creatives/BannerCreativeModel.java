package ir.tapsell.sdk.models.creatives;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A standard banner's content: the page the banner's web view shows.
 */
public class BannerCreativeModel implements Serializable {
    @SerializedName("url")
    public String url;
}
