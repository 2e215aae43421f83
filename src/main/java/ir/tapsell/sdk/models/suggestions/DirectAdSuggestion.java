/*
 * Direct creative suggestion whose zone type is read from the creative's call-to-action type, so a
 * creative must be set before asking.
 */
package ir.tapsell.sdk.models.suggestions;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.wrappers.DirectCreativeWrapper;

public class DirectAdSuggestion extends BaseAdSuggestion<DirectCreativeWrapper> {
    @Override
    public AdTypeEnum getZoneType() {
        return getCreative().getCtaType();
    }
}
