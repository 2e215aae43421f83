/*
 * Extends the general request params with a banner type. The constructor copies every base field
 * from an existing instance and then adds the type.
 */
package ir.tapsell.plus.model.request;

import ir.tapsell.plus.TapsellPlusBannerType;

public class StandardBannerAdRequestParams extends GeneralAdRequestParams {

    private final TapsellPlusBannerType tapsellPlusBannerType;

    protected StandardBannerAdRequestParams(GeneralAdRequestParams generalAdRequestParams, TapsellPlusBannerType bannerType) {
        super(generalAdRequestParams);
        tapsellPlusBannerType = bannerType;
    }

    public TapsellPlusBannerType getTapsellPlusBannerType() {
        return tapsellPlusBannerType;
    }
}
