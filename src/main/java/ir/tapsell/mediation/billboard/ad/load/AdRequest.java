/*
 * Models an ad load request as an immutable value: the abstract base holds the zone id, and five
 * final subclasses name the ad format, with only Banner adding a BannerSize. Each subclass carries
 * @JsonClass(generateAdapter = true), so Moshi serializes it through the matching
 * AdRequest_<Name>JsonAdapter class.
 */
package ir.tapsell.mediation.billboard.ad.load;

import ir.tapsell.mediation.ad.BannerSize;

import com.squareup.moshi.JsonClass;

public abstract class AdRequest {
  public final String zoneId;

  public AdRequest(String zoneId) {
    this.zoneId = zoneId;
  }

  /**
   * The JSON written for any subclass carries no format marker, so the reader must already know
   * which subclass to decode.
   */
  @JsonClass(generateAdapter = true)
  public static final class Interstitial extends AdRequest {
    public Interstitial(String zoneId) {
      super(zoneId);
    }
  }

  @JsonClass(generateAdapter = true)
  public static final class Banner extends AdRequest {
    public final BannerSize bannerSize;

    public Banner(String zoneId, BannerSize bannerSize) {
      super(zoneId);
      this.bannerSize = bannerSize;
    }
  }

  @JsonClass(generateAdapter = true)
  public static final class Native extends AdRequest {
    public Native(String zoneId) {
      super(zoneId);
    }
  }

  @JsonClass(generateAdapter = true)
  public static final class Rewarded extends AdRequest {
    public Rewarded(String zoneId) {
      super(zoneId);
    }
  }

  @JsonClass(generateAdapter = true)
  public static final class PreRoll extends AdRequest {
    public PreRoll(String zoneId) {
      super(zoneId);
    }
  }
}
