/*
 * Keeps one process-wide Platform value behind a lazily created singleton. It starts as
 * Platform.Invalid until a setter replaces it; the string setter converts through
 * Platform.fromString.
 */
package ir.tapsell.sdk.models.platform;

public class PlatformHelper {
    private Platform platform = Platform.Invalid;

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public void setPlatform(String platformString) {
        this.platform = Platform.fromString(platformString);
    }

    private static PlatformHelper instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PlatformHelper getInstance() {
        if (instance == null) {
            instance = new PlatformHelper();
        }
        return instance;
    }

    public Platform getPlatform() {
        return this.platform;
    }
}
