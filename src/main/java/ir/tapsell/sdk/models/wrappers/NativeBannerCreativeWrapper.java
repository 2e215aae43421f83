package ir.tapsell.sdk.models.wrappers;

import ir.tapsell.sdk.models.creatives.NativeBaseCreativeModel;

/**
 * A native banner's content.
 */
public class NativeBannerCreativeWrapper extends NativeBaseCreativeModel {
}
