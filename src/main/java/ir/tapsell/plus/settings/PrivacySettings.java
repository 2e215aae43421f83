package ir.tapsell.plus.settings;

/**
 * The user's data-processing consent as the networks read it; GdprManager writes it.
 */
public final class PrivacySettings {
    private static final PrivacySettings instance = new PrivacySettings();
    public boolean userConsent;

    public static PrivacySettings getInstance() {
        return instance;
    }
}
