/*
 * Suggestion carrying a banner creative that always reports its zone type as a standard banner.
 */
package ir.tapsell.sdk.models.suggestions;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.creatives.BannerCreativeModel;

public class BannerAdSuggestion extends BaseAdSuggestion<BannerCreativeModel> {

    @Override
    public AdTypeEnum getZoneType() {
        return AdTypeEnum.STANDARD_BANNER;
    }
}
