package privacy;

/**
 * The privacy state that reports and waterfall requests carry when none is given: the user's
 * consent as last set (Tapsell.setUserConsent), unknown until then.
 */
public final class PrivacyDefaults {
    private static volatile UserConsent userConsent = UserConsent.UNKNOWN;
    private static volatile String installationSource;

    private PrivacyDefaults() {
    }

    public static UserConsent userConsentStatus() {
        return userConsent;
    }

    public static boolean sdkConsentStatus() {
        return userConsent == UserConsent.GRANTED;
    }

    public static String installationSource() {
        return installationSource;
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent ? UserConsent.GRANTED : UserConsent.DENIED;
    }

    public static void setInstallationSource(String source) {
        installationSource = source;
    }
}
