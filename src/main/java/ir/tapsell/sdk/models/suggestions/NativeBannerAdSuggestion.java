/*
 * Native suggestion wrapping a native banner creative whose zone type is always the native banner
 * type.
 */
package ir.tapsell.sdk.models.suggestions;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.wrappers.NativeBannerCreativeWrapper;

public class NativeBannerAdSuggestion extends NativeAdSuggestion<NativeBannerCreativeWrapper> {
    @Override
    public AdTypeEnum getZoneType() {
        return AdTypeEnum.NATIVE_BANNER;
    }
}
