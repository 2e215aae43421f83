package ir.tapsell.sdk.models.platform;

/**
 * The app's development platform, as a request reports it.
 */
public enum Platform {
    Invalid, Android, Unity;

    public static Platform fromString(String name) {
        for (Platform platform : values()) {
            if (platform.name().equalsIgnoreCase(name)) return platform;
        }
        return Invalid;
    }
}
