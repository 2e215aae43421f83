/*
 * Stand-in for the Play services version check of games parcels: a client of this version or later
 * reads the current layout; older ones need the legacy one.
 */
package l;

public final class GamesVersionChecker {
    static final int FIRST_CURRENT_LAYOUT_VERSION = 3200000;

    private GamesVersionChecker() {
    }

    public static boolean a(Integer clientVersion) {
        return clientVersion >= FIRST_CURRENT_LAYOUT_VERSION;
    }
}
