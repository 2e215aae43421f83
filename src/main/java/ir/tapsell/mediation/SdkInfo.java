package ir.tapsell.mediation;

/**
 * The SDK's version, as its error reports name it.
 */
public final class SdkInfo {
    public static final SdkInfo INSTANCE = new SdkInfo();

    private SdkInfo() {
    }

    public String getVersion() {
        return "1.0.0";
    }
}
