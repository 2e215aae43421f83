package util;

import com.unity3d.player.UnityPlayer;

/**
 * Tells whether the host's current activity can still take ad calls.
 */
public class ActivityChecker {

    public static boolean isActivityAlive() {
        return !ActivityUtils.isActivityDead(UnityPlayer.currentActivity);
    }
}
