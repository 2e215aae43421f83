/*
 * Native suggestion wrapping a native video creative whose zone type is always the native video
 * type.
 */
package ir.tapsell.sdk.models.suggestions;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.wrappers.NativeVideoCreativeWrapper;

public class NativeVideoAdSuggestion extends NativeAdSuggestion<NativeVideoCreativeWrapper> {
    @Override
    public AdTypeEnum getZoneType() {
        return AdTypeEnum.NATIVE_VIDEO;
    }
}
