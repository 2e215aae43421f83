package ir.tapsell.sdk.nativeads;

/**
 * A native banner whose views the SDK binds itself (Tapsell Plus binds them through
 * NativeAdTemplate instead); an AdHolder can carry either.
 */
public class TapsellNativeBannerViewManager {
}
