package ads;

/**
 * Values as the wire models read and write them by name.
 */
public enum AdType {
    REWARDED, INTERSTITIAL, BANNER, NATIVE, PRE_ROLL, APP_OPEN
}
